/*
 * Supplies fixed, hard-coded lists of service cards for list screens to show, each card pairing a
 * display name with an Android drawable resource id. Every getter builds a new ArrayList on each
 * call, so a caller may change the list it gets without affecting later calls. Cards built without
 * an image keep the blurred default drawable.
 */
package com.evtavo.gaurav.localservices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCards {
    /**
     * Both fields are package-private, so the adapter in this package reads them directly.
     */
    public static class Card implements Serializable {
        String name;
        /**
         * The field initializer runs before either constructor body, so the one-argument
         * constructor keeps this default while the two-argument one overwrites it.
         */
        int resourceImage = R.drawable.blonde_blur ;
        public Card(String name, int resourceImage) {
            this.name = name;
            this.resourceImage = resourceImage;
        }

        public Card(String name) {
            this.name = name;
        }
    }

    /**
     * Returns four cards, each with its own drawable.
     */
    public static List<Card> getWelcomeCards(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Coaching",R.drawable.coaching));
        cards.add(new Card("Books ",R.drawable.books_pubication));
        cards.add(new Card("Electrician",R.drawable.electrician));
        cards.add(new Card("Plumber",R.drawable.plumbr));

        return cards;
    }

    /**
     * Of these four cards, two pass their own image and two fall back to the default drawable.
     */
    public static List<Card> getHealthBeautyCards(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Waxing",R.drawable.waxing));
        cards.add(new Card("Masssage"));
        cards.add(new Card("Mehandi",R.drawable.mehandi));
        cards.add(new Card("Hair Styling And Color"));


        return cards;
    }

    public static List<Card> getPackersMoversCards(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Waxing",R.drawable.waxing));
        cards.add(new Card("Masssage"));
        cards.add(new Card("Mehandi",R.drawable.mehandi));
        cards.add(new Card("Hair Styling And Color"));


        return cards;
    }
    public static List<Card> getMechanicsCards(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Waxing",R.drawable.waxing));
        cards.add(new Card("Masssage"));
        cards.add(new Card("Mehandi",R.drawable.mehandi));
        cards.add(new Card("Hair Styling And Color"));


        return cards;
    }

    public static List<Card> getPlumberCards(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Waxing",R.drawable.waxing));
        cards.add(new Card("Masssage"));
        cards.add(new Card("Mehandi",R.drawable.mehandi));
        cards.add(new Card("Hair Styling And Color"));


        return cards;
    }
    /**
     * None of these cards pass an image, so all four show the default drawable.
     */
    public static List<Card> getElectricianCards(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Electrician"));
        cards.add(new Card("Masssage"));
        cards.add(new Card("Mehandi"));
        cards.add(new Card("Hair Styling And Color"));


        return cards;
    }

}
