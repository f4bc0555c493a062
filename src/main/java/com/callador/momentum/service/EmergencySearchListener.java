/*
 * Binder interface that lets another process ask a listener for an int code and tell it that an
 * emergency search was updated. A listener extends Stub, and Stub.onTransact unpacks each incoming
 * call by its transaction number and writes the reply. A caller uses asInterface, which returns
 * either that local object or a Proxy; the Proxy packs each call into a Parcel and sends it
 * through the remote IBinder. Both sides must agree on DESCRIPTOR and on transaction numbers 1 and
 * 2.
 */
package com.callador.momentum.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EmergencySearchListener extends IInterface
{
    /**
     * Every Proxy call writes this as the interface token, and onTransact checks it; on a
     * mismatch, enforceInterface throws.
     */
    String DESCRIPTOR = "com.callador.momentum.service.EmergencySearchListener";

    int getCode() throws RemoteException;

    void handleEmergencySearchUpdate() throws RemoteException;

    public abstract static class Stub extends Binder implements EmergencySearchListener
    {
        /**
         * These numbers are part of the wire contract, so renumbering them breaks calls from any
         * peer that uses other values.
         */
        static final int TRANSACTION_getCode = 1;
        static final int TRANSACTION_handleEmergencySearchUpdate = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static EmergencySearchListener asInterface(IBinder obj) {
            if(obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process queryLocalInterface returns the Stub itself, so calls become
            // direct method calls with no parceling; otherwise a Proxy wraps the binder.
            return iin instanceof EmergencySearchListener ? (EmergencySearchListener)iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token: 1 to 16777215 is the
            // FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION range. System codes such as
            // INTERFACE_TRANSACTION have no token, so checking them would fail.
            if(code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getCode:
                    int _result = this.getCode();
                    // The exception header must come before the result, because the Proxy reads it
                    // with readException before it reads the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_handleEmergencySearchUpdate:
                    this.handleEmergencySearchUpdate();
                    reply.writeNoException();
                    return true;
                default:
                    // Binder handles its own system transactions and returns false for codes it
                    // does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements EmergencySearchListener
        {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public int getCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous: transact blocks until the remote side has
                    // replied.
                    this.mRemote.transact(TRANSACTION_getCode, _data, _reply, 0);
                    // Rethrows any exception the remote side reported, before the int is read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void handleEmergencySearchUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_handleEmergencySearchUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
