/*
 * Stand-in for the ARM licence service's AIDL interface (the service itself is the store's
 * application, not here). Only a binder in this process answers; nothing here passes a licence.
 */
package com.skt.arm.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IArmService extends IInterface {
	int executeArm(String aid) throws RemoteException;

	public static abstract class Stub extends Binder implements IArmService {
		private static final String DESCRIPTOR = "com.skt.arm.aidl.IArmService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A binder from another process gives null here, whereas generated AIDL code wraps it in a
		 * proxy.
		 */
		public static IArmService asInterface(IBinder obj) {
			return obj == null ? null : (IArmService) obj.queryLocalInterface(DESCRIPTOR);
		}

		public IBinder asBinder() {
			return this;
		}
	}
}
