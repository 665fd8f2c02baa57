/*
 * Bean for an image request, holding an input type, a list of image reference ids and a string map
 * of images. The setters store the given list and map objects directly, so no copy is made and the
 * caller's later edits are visible here.
 */
package com.peldetia.cuetrans.fueltrans.util.imageUploadHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageServerReqBO {


    private String inputType;
    private ArrayList<String> mobile_image_reference_ids;
    private HashMap<String, String> mobileImagesHMVar;

    public HashMap<String, String> getMobileImagesHMVar() {
        return mobileImagesHMVar;
    }

    public void setMobileImagesHMVar(HashMap<String, String> mobileImagesHMVar) {
        this.mobileImagesHMVar = mobileImagesHMVar;
    }

    public String getInputType() {

        return inputType;
    }

    public void setInputType(String inputType) {

        this.inputType = inputType;
    }

    public ArrayList<String> getMobile_image_reference_ids() {

        return mobile_image_reference_ids;
    }

    public void setMobile_image_reference_ids(ArrayList<String> img_reference_ids) {

        this.mobile_image_reference_ids = img_reference_ids;
    }

    
    
}
