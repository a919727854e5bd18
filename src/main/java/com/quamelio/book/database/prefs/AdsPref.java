/*
 * Declares an empty public class with no fields or methods.
 */
package com.quamelio.book.database.prefs;

public class AdsPref {
}
