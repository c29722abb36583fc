package com.example.forgottenumbrella.cardboardmuseum;

/** The site refused a search; the message is the site's own, or null. */
public final class ImageboardException extends Exception {
    public ImageboardException(String message) {
        super(message);
    }
}
