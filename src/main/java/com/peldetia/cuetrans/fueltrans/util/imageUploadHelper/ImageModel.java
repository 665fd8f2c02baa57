/*
 * Carries the upload servlet's reply: a return message, the reference ids of uploaded images, and
 * a map for downloaded image ids. The setters keep the passed list and map objects themselves, so
 * later changes by the caller show through the getters.
 */
package com.peldetia.cuetrans.fueltrans.util.imageUploadHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageModel {


    private String returnMessage;
    private ArrayList<String> uploaded_mobile_image_reference_ids;
    private HashMap<String, String> downloaded_mobile_image_reference_ids;

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    /**
     * The ImageUploadUtility callbacks read only the last entry of this list as the stored image
     * id.
     */
    public ArrayList<String> getUploaded_mobile_image_reference_ids() {
        return uploaded_mobile_image_reference_ids;
    }

    public void setUploaded_mobile_image_reference_ids(
            ArrayList<String> image_id_str) {
        this.uploaded_mobile_image_reference_ids = image_id_str;
    }

    public HashMap<String, String> getDownloaded_mobile_image_reference_ids() {
        return downloaded_mobile_image_reference_ids;
    }

    public void setDownloaded_mobile_image_reference_ids(
            HashMap<String, String> images_hash_map) {
        this.downloaded_mobile_image_reference_ids = images_hash_map;
    }

    
    
}
