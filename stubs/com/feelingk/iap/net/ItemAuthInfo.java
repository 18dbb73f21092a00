/* Stand-in for the T store IAP library's ItemAuthInfo; the launcher only names the type. */
package com.feelingk.iap.net;

public class ItemAuthInfo {
}
