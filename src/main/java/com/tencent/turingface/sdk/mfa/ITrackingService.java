/*
 * Declares a Binder interface of five calls and the client-side Proxy that sends each one over a
 * remote IBinder. Every Proxy call writes the DESCRIPTOR token, issues a fixed transaction code,
 * lets readException rethrow any error the service reported, then reads the result from the reply.
 * Both parcels are recycled in a finally block, so they go back to the pool even when transact or
 * the reply read throws.
 */
package com.tencent.turingface.sdk.mfa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITrackingService extends IInterface {

    PageConfig getConfig() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    int getTimeout() throws RemoteException;

    int getVersion() throws RemoteException;

    int getState() throws RemoteException;

    abstract class Stub extends Binder implements ITrackingService {

        /**
         * Both ends must agree on this token for the interface check to pass.
         */
        public static final String DESCRIPTOR = ResourceStrings.get(ResourceStrings.SERVICE_DESCRIPTOR);

        public static final class Proxy implements ITrackingService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Codes 1, 2, 3 and 7 send 2000 after the token, while getVersion at code 12
                    // sends only the token, so the service must read an argument for the first
                    // four and none for the last.
                    data.writeInt(2000);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Recycling in finally frees both parcels even when transact or readException
                    // throws; neither may be used after this.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(2000);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The boolean arrives as an int, and any non-zero value reads as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getTimeout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(2000);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final PageConfig getConfig() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(2000);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    // A leading int says whether a PageConfig follows: 0 returns null, and
                    // anything else lets the PageConfig constructor read the remaining reply
                    // fields in the order the service wrote them.
                    int hasResult = reply.readInt();
                    return hasResult != 0 ? new PageConfig(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(12, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
