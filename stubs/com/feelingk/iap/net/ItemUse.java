/* Stand-in for the T store IAP library's ItemUse; the launcher only names the type. */
package com.feelingk.iap.net;

public class ItemUse {
}
