/*
 * Declares a binder interface through which clients read a tic-tac result, response text, two
 * emergency flags and update and remaining times, request an update, and register TicTacListener
 * callbacks. Stub.asInterface returns the Stub implementation itself inside the same process, and
 * otherwise a Proxy that writes each call into a Parcel with a numeric transaction code and sends
 * it through IBinder.transact. On the receiving side, Stub.onTransact checks the interface token,
 * maps the code back to the abstract method and writes the result into the reply. Default supplies
 * do-nothing answers.
 */
package com.callador.momentum.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface TicTacApi extends IInterface
{
    /**
     * Interface token that every Proxy call writes first and that onTransact checks. Both sides
     * must use the same string or the call is rejected.
     */
    String DESCRIPTOR = "com.callador.momentum.service.TicTacApi";

    void addListener(TicTacListener listener) throws RemoteException;

    String getLastRemainingTime() throws RemoteException;

    String getLastUpdateTime() throws RemoteException;

    TicTacResult getLatestTicTacResult() throws RemoteException;

    String getTicTacResponse() throws RemoteException;

    boolean isEmergencyActive() throws RemoteException;

    boolean isEmergencyExisting() throws RemoteException;

    void performUpdate() throws RemoteException;

    void removeListener(TicTacListener listener) throws RemoteException;

    /**
     * Helpers for nullable Parcelable values, where a leading int marks whether an object is
     * present so that null survives the round trip.
     */
    public class _Parcel
    {
        /**
         * Writes 1 and then the object's own data, or only 0 for null. For example, a null
         * TicTacResult becomes the single int 0.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T val, int parcelableFlags)
        {
            if (val != null) {
                parcel.writeInt(1);
                val.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }

        /**
         * Reads the presence int. A non-zero value means the object follows and is built by the
         * creator, while 0 yields null without reading further.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
            return parcel.readInt() != 0 ? c.createFromParcel(parcel) : null;
        }
    }

    /**
     * Service-side base class: a subclass implements the nine methods, and onTransact routes
     * incoming calls to them.
     */
    public abstract static class Stub extends Binder implements TicTacApi
    {
        /**
         * Codes shared by Stub and Proxy. A code sent by Proxy selects the case with the same
         * constant in onTransact, so both ends of a connection must use the same numbering.
         */
        static final int TRANSACTION_getLatestTicTacResult = 1;
        static final int TRANSACTION_addListener = 2;
        static final int TRANSACTION_removeListener = 3;
        static final int TRANSACTION_getTicTacResponse = 4;
        static final int TRANSACTION_isEmergencyActive = 5;
        static final int TRANSACTION_isEmergencyExisting = 6;
        static final int TRANSACTION_getLastUpdateTime = 7;
        static final int TRANSACTION_getLastRemainingTime = 8;
        static final int TRANSACTION_performUpdate = 9;

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface, through
            // queryLocalInterface, can hand it back directly in the same process.
            this.attachInterface(this, TicTacApi.DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder with a local TicTacApi registered under DESCRIPTOR is
         * returned as is, which skips parceling. Any other binder is wrapped in a Proxy.
         */
        public static TicTacApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(TicTacApi.DESCRIPTOR);
                return (TicTacApi)(iin != null && iin instanceof TicTacApi?(TicTacApi)iin:new Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = TicTacApi.DESCRIPTOR;
            // Codes from 1 to 16777215 (IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION)
            // carry an interface token, which enforceInterface reads and checks before any
            // argument. INTERFACE_TRANSACTION lies outside this range and carries no token.
            if(code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }

            switch(code) {
                case TRANSACTION_getLatestTicTacResult:
                    TicTacResult _arg_getLatestTicTacResultResult = this.getLatestTicTacResult();
                    // writeNoException must come before the result, because Proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    // Flag 1 equals Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                    // object as a return value.
                    TicTacApi._Parcel.writeTypedObject(reply, _arg_getLatestTicTacResultResult, 1);
                    return true;
                case TRANSACTION_addListener:
                    // The listener arrives as a binder and is turned back into a TicTacListener.
                    // From another process it becomes a Proxy, so calls on it cross back to the
                    // client, and a null binder gives a null listener.
                    TicTacListener _arg0 = TicTacListener.Stub.asInterface(data.readStrongBinder());
                    this.addListener(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeListener:
                    TicTacListener _arg0_removeListener = TicTacListener.Stub.asInterface(data.readStrongBinder());
                    this.removeListener(_arg0_removeListener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getTicTacResponse:
                    String _arg_getTicTacResponseResult = this.getTicTacResponse();
                    reply.writeNoException();
                    reply.writeString(_arg_getTicTacResponseResult);
                    return true;
                case TRANSACTION_isEmergencyActive:
                    boolean _arg_isEmergencyActiveResult = this.isEmergencyActive();
                    reply.writeNoException();
                    // Booleans travel as the int 1 or 0, and Proxy reads any non-zero value as
                    // true.
                    reply.writeInt(_arg_isEmergencyActiveResult?1:0);
                    return true;
                case TRANSACTION_isEmergencyExisting:
                    boolean _arg_isEmergencyExistingResult = this.isEmergencyExisting();
                    reply.writeNoException();
                    reply.writeInt(_arg_isEmergencyExistingResult?1:0);
                    return true;
                case TRANSACTION_getLastUpdateTime:
                    String _arg_getLastUpdateTimeResult = this.getLastUpdateTime();
                    reply.writeNoException();
                    reply.writeString(_arg_getLastUpdateTimeResult);
                    return true;
                case TRANSACTION_getLastRemainingTime:
                    String _arg_getLastRemainingTimeResult = this.getLastRemainingTime();
                    reply.writeNoException();
                    reply.writeString(_arg_getLastRemainingTimeResult);
                    return true;
                case TRANSACTION_performUpdate:
                    this.performUpdate();
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    // Answers the descriptor query without a token check, so a caller can learn
                    // which interface this binder implements.
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of each call: obtain two parcels, write the token and arguments, and call
         * transact with flags 0 so the call waits for the reply. Then rethrow any remote exception
         * through readException and read the result. The finally blocks recycle both parcels even
         * when transact or readException throws.
         */
        private static class Proxy implements TicTacApi
        {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return TicTacApi.DESCRIPTOR;
            }

            public TicTacResult getLatestTicTacResult() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                TicTacResult _result;
                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getLatestTicTacResult, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag written by writeTypedObject on the Stub side, so a
                    // null result comes back as null.
                    _result = TicTacApi._Parcel.readTypedObject(_reply, TicTacResult.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void addListener(TicTacListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    // Writes the listener's binder, or a null binder when the listener is null,
                    // and the Stub turns that back into a null listener.
                    _data.writeStrongInterface(listener);
                    this.mRemote.transact(TRANSACTION_addListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void removeListener(TicTacListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    _data.writeStrongInterface(listener);
                    this.mRemote.transact(TRANSACTION_removeListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public String getTicTacResponse() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getTicTacResponse, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean isEmergencyActive() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_isEmergencyActive, _data, _reply, 0);
                    _reply.readException();
                    // Matches the Stub's 1/0 encoding of the boolean.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean isEmergencyExisting() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_isEmergencyExisting, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public String getLastUpdateTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getLastUpdateTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public String getLastRemainingTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getLastRemainingTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void performUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(TicTacApi.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_performUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
    /**
     * Placeholder implementation: getters return null or false, void methods do nothing, and
     * asBinder returns null, so writing it into a Parcel as an interface sends a null binder.
     */
    class Default implements TicTacApi
    {
        public TicTacResult getLatestTicTacResult() throws RemoteException {
            return null;
        }

        public void addListener(TicTacListener listener) throws RemoteException {
        }

        public void removeListener(TicTacListener listener) throws RemoteException {
        }

        public String getTicTacResponse() throws RemoteException {
            return null;
        }

        public boolean isEmergencyActive() throws RemoteException {
            return false;
        }

        public boolean isEmergencyExisting() throws RemoteException {
            return false;
        }

        public String getLastUpdateTime() throws RemoteException {
            return null;
        }

        public String getLastRemainingTime() throws RemoteException {
            return null;
        }

        public void performUpdate() throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

}
