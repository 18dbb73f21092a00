/* Stand-in for the T store IAP library's ItemAuth; the launcher only names the type. */
package com.feelingk.iap.net;

public class ItemAuth {
}
