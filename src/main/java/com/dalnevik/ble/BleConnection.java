/*
 * Connects to BleLeService through a bind. When the bind completes, it takes the service from the
 * binder. It then passes the service the id, filter and UUID groups given at construction, and
 * calls init.
 */
package com.dalnevik.ble;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.List;
import java.util.UUID;

public class BleConnection implements ServiceConnection {
    private String id;
    private BleLeService mService;
    private BleLeService.ServiceBinder mBinder;
    private List<UUID[]> uuids;
    private String filter;


    public BleConnection(String id, String filter, List<UUID[]> uuids){
        this.id = id;
        this.filter = filter;
        this.uuids = uuids;
    }

    /**
     * Null until onServiceConnected has run.
     */
    public BleLeService getService(){
        return mService;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is kept from the first connection, so later connections reuse it.
        if(mBinder == null) mBinder = (BleLeService.ServiceBinder) binder;
        mService = mBinder.getService();
        mService.config(id, filter, uuids);
        mService.init();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
