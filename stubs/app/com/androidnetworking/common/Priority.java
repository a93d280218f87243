/*
 * Stand-in for Fast Android Networking's request priority; this stand-in sends every request at once.
 */
package com.androidnetworking.common;

public enum Priority {
    IMMEDIATE
}
