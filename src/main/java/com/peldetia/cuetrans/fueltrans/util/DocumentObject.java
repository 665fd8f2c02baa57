/*
 * Holds one document's number, type, expiry date and issuer as strings for DocumentCustomAdapter
 * to show. The constructor sets the first three, and the issuer stays null until setIssuBy is
 * called.
 */
package com.peldetia.cuetrans.fueltrans.util;

public class DocumentObject {

    private String DocumentNo = null;
    private String DocumentType = null;
    private String ExpDate = null;
    private String IssuBy = null;

    public DocumentObject(String doc_Numbe, String doc_type, String expDate)
    {

        this.DocumentNo = doc_Numbe;
        this.DocumentType = doc_type;
        this.ExpDate = expDate;

    }

    public String getDocumentNo() {
        return DocumentNo;
    }

    public void setDocumentNo(String documentNo) {
        DocumentNo = documentNo;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(String documentType) {
        DocumentType = documentType;
    }

    /**
     * The adapter reads this as dd-MM-yyyy; text that does not parse is still shown but never
     * counts as expired.
     */
    public String getExpDate() {
        return ExpDate;
    }

    public void setExpDate(String expDate) {
        ExpDate = expDate;
    }

    public String getIssuBy() {
        return IssuBy;
    }

    public void setIssuBy(String issuBy) {
        IssuBy = issuBy;
    }

    /**
     * Includes all four fields and prints null for any that was never set.
     */
    @Override
    public String toString() {
        return "DocumentObject{" +
                "DocumentNo='" + DocumentNo + '\'' +
                ", DocumentType='" + DocumentType + '\'' +
                ", ExpDate='" + ExpDate + '\'' +
                ", IssuBy='" + IssuBy + '\'' +
                '}';
    }

}
