// Stands in for an obfuscated analytics SDK's page start (a) and page end (b) calls (not served): records nothing.
package com.c.a;

public class b_2 {
    public static void a(String page) {
    }

    public static void b(String page) {
    }
}
