/*
 * Holds one professional's registration details: contact data, trade type, area of operation and
 * two image URLs. The class has getters only, so the fields can be set only through the full
 * constructor. The empty constructor leaves every field null.
 */
package com.evtavo.gaurav.localservices;

public class Professional {

    private String name;
    private String address;
    private String pin;
    private String contactNumber;
    private PROFESSIONAL_TYPE professional_type;
    private String areaOfOperation;
    private String photoUrl;
    private String idUrl;

    public Professional() {
    }

    /**
     * No argument is checked, so null values are stored as given.
     */
    public Professional(String name, String address, String pin, String contactNumber,
                        PROFESSIONAL_TYPE professional_type, String areaOfOperation,
                        String photoUrl, String idUrl) {
        this.name = name;
        this.address = address;
        this.pin = pin;
        this.contactNumber = contactNumber;
        this.professional_type = professional_type;
        this.areaOfOperation = areaOfOperation;
        this.photoUrl = photoUrl;
        this.idUrl = idUrl;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPin() {
        return pin;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public PROFESSIONAL_TYPE getProfessional_type() {
        return professional_type;
    }

    public String getAreaOfOperation() {
        return areaOfOperation;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getIdUrl() {
        return idUrl;
    }

    /**
     * The four trades a professional can have. The enum is package-private, so only code in this
     * package can name it.
     */
    enum PROFESSIONAL_TYPE {
        TYPE_ELECTRICIAN, TYPE_MECHANIC, TYPE_MOVER_PACKER, TYPE_PLUMBER
    }
}
