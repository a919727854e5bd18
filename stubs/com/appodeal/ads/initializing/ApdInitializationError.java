// Stand-in for the Appodeal ad SDK's initialization error (see Appodeal.java); the stand-in reports none.
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
}
