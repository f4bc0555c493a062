/*
 * Binder interface for an emergency search service, with Stub as the service side and Proxy as the
 * client side. Clients pass the IBinder they receive to Stub.asInterface. Each Proxy method writes
 * the interface token and any listener into a Parcel, transacts with its code and reads the reply.
 * Stub.onTransact checks the token, runs the method the code names, and writes writeNoException
 * followed by the result. Both sides must agree on codes, argument order and reply layout.
 */
package com.callador.momentum.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EmergencySearchApi extends IInterface
{
    /**
     * Every proxy call writes this token, and onTransact checks it, so a change on one side makes
     * every call fail.
     */
    String DESCRIPTOR = "com.callador.momentum.service.EmergencySearchApi";

    EmergencySearchResult getLatestEmergencySearchResult() throws RemoteException;

    void addListener(EmergencySearchListener listener) throws RemoteException;

    void removeListener(EmergencySearchListener listener) throws RemoteException;

    int getEmergencySearchCount() throws RemoteException;

    String getEmergencySearchResponse() throws RemoteException;

    void performSearch() throws RemoteException;

    String getErrorMessage() throws RemoteException;

    public abstract static class Stub extends Binder implements EmergencySearchApi
    {
        /**
         * Codes sent over the wire. Client and service must use the same numbers, so a new call
         * takes a new code instead of renumbering.
         */
        static final int TRANSACTION_getLatestEmergencySearchResult = 1;
        static final int TRANSACTION_addListener = 2;
        static final int TRANSACTION_removeListener = 3;
        static final int TRANSACTION_getEmergencySearchCount = 4;
        static final int TRANSACTION_getEmergencySearchResponse = 5;
        static final int TRANSACTION_performSearch = 6;
        static final int TRANSACTION_getErrorMessage = 7;

        /**
         * Registering under DESCRIPTOR lets asInterface find this object through
         * queryLocalInterface in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the same process this returns the Stub itself, with no marshalling; a remote binder
         * is wrapped in a new Proxy; null gives null.
         */
        public static EmergencySearchApi asInterface(IBinder obj) {
            if(obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof EmergencySearchApi ? (EmergencySearchApi)iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION carry the token;
            // system codes such as INTERFACE_TRANSACTION skip the check.
            if(code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getLatestEmergencySearchResult:
                    EmergencySearchResult _result = this.getLatestEmergencySearchResult();
                    reply.writeNoException();
                    // Writes 1 and then the parcelable for a result, or 0 for null; flag 1 is
                    // PARCELABLE_WRITE_RETURN_VALUE.
                    if(_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_addListener:
                    // The listener arrives as a binder wrapped by
                    // EmergencySearchListener.Stub.asInterface; a null binder reaches addListener
                    // as null.
                    this.addListener(EmergencySearchListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeListener:
                    this.removeListener(EmergencySearchListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getEmergencySearchCount:
                    int _count = this.getEmergencySearchCount();
                    reply.writeNoException();
                    reply.writeInt(_count);
                    return true;
                case TRANSACTION_getEmergencySearchResponse:
                    String _response = this.getEmergencySearchResponse();
                    reply.writeNoException();
                    reply.writeString(_response);
                    return true;
                case TRANSACTION_performSearch:
                    this.performSearch();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getErrorMessage:
                    String _message = this.getErrorMessage();
                    reply.writeNoException();
                    reply.writeString(_message);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements EmergencySearchApi
        {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /** Sends the call with the given listener (or none) and returns the reply, which the caller recycles. */
            private Parcel call(int code, EmergencySearchListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener calls write an argument, and always after the token, which
                    // onTransact reads first.
                    if(code == TRANSACTION_addListener || code == TRANSACTION_removeListener)
                        _data.writeStrongInterface(listener);
                    // Flags 0 make every call, performSearch included, a blocking two-way
                    // transaction that waits for the service to return.
                    this.mRemote.transact(code, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply, so the failure
                    // surfaces at the caller.
                    _reply.readException();
                    return _reply;
                } catch(RemoteException | RuntimeException e) {
                    _reply.recycle();
                    throw e;
                } finally {
                    _data.recycle();
                }
            }

            public EmergencySearchResult getLatestEmergencySearchResult() throws RemoteException {
                Parcel _reply = call(TRANSACTION_getLatestEmergencySearchResult, null);
                try {
                    // Reads the presence marker written by onTransact: nonzero means a parcelled
                    // result follows, and zero means null.
                    return _reply.readInt() != 0 ? EmergencySearchResult.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                }
            }

            public void addListener(EmergencySearchListener listener) throws RemoteException {
                // Only the exception status comes back, so the reply is recycled at once.
                call(TRANSACTION_addListener, listener).recycle();
            }

            public void removeListener(EmergencySearchListener listener) throws RemoteException {
                call(TRANSACTION_removeListener, listener).recycle();
            }

            public int getEmergencySearchCount() throws RemoteException {
                Parcel _reply = call(TRANSACTION_getEmergencySearchCount, null);
                try {
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                }
            }

            public String getEmergencySearchResponse() throws RemoteException {
                Parcel _reply = call(TRANSACTION_getEmergencySearchResponse, null);
                try {
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                }
            }

            public void performSearch() throws RemoteException {
                call(TRANSACTION_performSearch, null).recycle();
            }

            public String getErrorMessage() throws RemoteException {
                Parcel _reply = call(TRANSACTION_getErrorMessage, null);
                try {
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                }
            }
        }
    }
}
