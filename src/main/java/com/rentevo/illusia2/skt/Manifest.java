/*
 * Constant for the Android network permission-group name.
 */
package com.rentevo.illusia2.skt;

public final class Manifest {
	public static final class permission_group {
		public static final String NETWORK = "android.permission-group.NETWORK";
	}
}
