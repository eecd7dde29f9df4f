/*
 * JSON field names shared by the contact and profile parsers, matching the camelCase keys of the
 * LinkedIn API responses.
 */
package com.ua.selvirex.contacthdwidgets.social.linkedin;

public interface LinkedinKeys {

    String ID = "id";
    String FIRST_NAME = "firstName";
    String LAST_NAME = "lastName";
    String PUBLIC_PROFILE_URL = "publicProfileUrl";
    String SITE_STANDART_PROFILE_REQUEST = "siteStandardProfileRequest";
    String PICTURE_URL = "pictureUrl";
    String PICTURE_URLS = "pictureUrls";
    String URL = "url";
    String VALUES = "values";
    String EMAIL_ADDRESS = "emailAddress";
}
