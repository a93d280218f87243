/*
 * Endpoint addresses, each a script name appended to BASE_URL once at class load, so later changes
 * to BASE_URL do not reach them. The system property drarano.base_url, when set, replaces the
 * default address.
 */
package com.drarano.api;

public class URL {
    public static String BASE_URL = System.getProperty("drarano.base_url", "https://appserver.example/api/");

    public static final String GET_Member_LOGIN = BASE_URL + "member_login.php";
    public static final String memberRegistration = BASE_URL + "member_register.php";
    public static final String memberReferenceList = BASE_URL + "reference_list.php";
}
