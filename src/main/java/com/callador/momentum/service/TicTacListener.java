/*
 * Declares a callback interface with one method, handleTicTacUpdate, carried over binder. Proxy
 * sends the call as transaction code 1 with DESCRIPTOR as the token, and Stub.onTransact runs the
 * implementation in the listener's process. TicTacApi passes these listeners as binders in
 * addListener and removeListener.
 */
package com.callador.momentum.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TicTacListener extends IInterface
{
    String DESCRIPTOR = "com.callador.momentum.service.TicTacListener";

    void handleTicTacUpdate() throws RemoteException;

    public abstract static class Stub extends Binder implements TicTacListener
    {
        /**
         * The only call code. Proxy uses the same constant, so the two sides agree.
         */
        static final int TRANSACTION_handleTicTacUpdate = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TicTacListener asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Same-process callers get the implementation directly, and all others go through
                // a Proxy.
                return (TicTacListener)(iin != null && iin instanceof TicTacListener?(TicTacListener)iin:new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            if(code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }

            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_handleTicTacUpdate:
                    // Runs the listener and writes an empty success reply, which the Proxy's
                    // readException consumes.
                    this.handleTicTacUpdate();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements TicTacListener
        {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return TicTacListener.DESCRIPTOR;
            }

            public void handleTicTacUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(TicTacListener.DESCRIPTOR);
                    // Flags 0 make the call wait until the listener returns, so a slow listener
                    // blocks the calling thread.
                    this.mRemote.transact(Stub.TRANSACTION_handleTicTacUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
    /**
     * Ignores updates and has no binder to send.
     */
    class Default implements TicTacListener
    {
        public void handleTicTacUpdate() throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

}
