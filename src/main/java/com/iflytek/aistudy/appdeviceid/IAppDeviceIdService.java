/*
 * Defines a Binder IPC contract for asking a service for a DeviceIdResult by package name. Callers
 * wrap an IBinder with Stub.asInterface, which returns the local object for a same-process binder
 * or a Proxy otherwise. The Proxy writes the package name into a Parcel, sends transaction code 1,
 * and reads back an exception status, a presence flag and the result. The service side extends
 * Stub, whose onTransact reads and writes that same layout. A process-wide fallback, set once
 * through setDefaultImpl, is used by the Proxy when the transaction is not handled.
 */
package com.iflytek.aistudy.appdeviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IAppDeviceIdService extends IInterface {
    DeviceIdResult getDeviceId(String packageName) throws RemoteException;

    public static class Default implements IAppDeviceIdService {
        @Override
        public DeviceIdResult getDeviceId(String packageName) throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IAppDeviceIdService {
        private static final String DESCRIPTOR = "com.iflytek.aistudy.appdeviceid.IAppDeviceIdService";
        static final int TRANSACTION_getDeviceId = 1;

        public Stub() {
            // Registering this binder under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it in the same process, so no Proxy or parceling is used there.
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no local interface, so calls on it are sent
            // through a Proxy.
            if (iin == null || !(iin instanceof IAppDeviceIdService)) {
                return new Proxy(obj);
            }
            return (IAppDeviceIdService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getDeviceId) {
                data.enforceInterface(DESCRIPTOR);
                DeviceIdResult _result = getDeviceId(data.readString());
                reply.writeNoException();
                // The int written before the result is a presence flag, 1 then the parcelled
                // object or 0 alone, and the Proxy reads it in the same order before calling
                // CREATOR.
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        private static class Proxy implements IAppDeviceIdService {
            public static IAppDeviceIdService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public DeviceIdResult getDeviceId(String packageName) throws RemoteException {
                DeviceIdResult _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    // The default implementation is used only when transact returns false and a
                    // default is set; otherwise the reply is parsed.
                    if (this.mRemote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = DeviceIdResult.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getDeviceId(packageName);
                } finally {
                    // Both parcels are recycled on every path, including when readException
                    // rethrows a remote exception.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(IAppDeviceIdService impl) {
            // A second non-null registration throws, while a null argument returns false and
            // leaves the slot empty.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static IAppDeviceIdService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
