/*
 * Fixed sample data for one coaching institute, held as public constants; nothing here is
 * computed.
 */
package com.evtavo.gaurav.localservices.coaching;

public class DummyClass {

    /**
     * The array reference is final, but its four entries can still be replaced by any caller.
     */
    public static final String[] IMAGES = {
            "https://images.example/gallery/photo1.jpg",
            "https://images.example/gallery/photo2.jpg",
            "https://images.example/gallery/photo3.jpg",
            "https://images.example/gallery/photo4.jpg"
    };
    public static final String name = "Example Academy";
    public static final String logo = "https://images.example/logo.jpg";
    public static final String type = "IAS/RAS";

    /**
     * Plain text used as the institute's about description.
     */
    public static final String about = "The Example Academy is a premier IAS/RAS institute and has a excellent success record in the feild.";

    public static final String address = "Sample Building 12, Example Street, Sample City 000000";

    public static final String phoneNumber = "5550100000";

    public static final String email = "contact@academy.example";

    public static final String website ="http://academy.example";
}
