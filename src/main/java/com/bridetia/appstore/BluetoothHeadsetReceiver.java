/*
 * Turns system media-button presses and Bluetooth connection or adapter-state broadcasts into one
 * in-app broadcast. That broadcast's action is 蓝牙耳机监听, with an integer ID extra naming the event
 * and a fixed content extra. onReceive first handles the media-button action, then runs a second
 * switch on the same action for Bluetooth events. Any given action matches at most one branch
 * across both, so each call sends at most one broadcast. The IDs are play 1, pause 2, next 3,
 * previous 4, connected 5, disconnected 6, adapter off 7 and adapter on 8.
 */
package com.bridetia.appstore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

public class BluetoothHeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context c, Intent intent) {
        String action = intent.getAction();
        Intent broadcast = new Intent();
        // 媒体按键
        if (null != action && TextUtils.equals(action, Intent.ACTION_MEDIA_BUTTON)){
            // The key event travels in EXTRA_KEY_EVENT, and a missing one is skipped by the null
            // check below.
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (keyEvent != null){
                // Only key-down events are forwarded, so pressing and releasing a key yields one
                // broadcast, not two.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    switch (keyEvent.getKeyCode()){
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            broadcast.setAction("蓝牙耳机监听");
                            // setPackage limits delivery to receivers inside this app's own
                            // package.
                            broadcast.setPackage(c.getPackageName());
                            broadcast.putExtra("ID", 1);
                            broadcast.putExtra("content", "广播内容");
                            c.sendBroadcast(broadcast);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            broadcast.setAction("蓝牙耳机监听");
                            broadcast.setPackage(c.getPackageName());
                            broadcast.putExtra("ID", 2);
                            broadcast.putExtra("content", "广播内容");
                            c.sendBroadcast(broadcast);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            broadcast.setAction("蓝牙耳机监听");
                            broadcast.setPackage(c.getPackageName());
                            broadcast.putExtra("ID", 3);
                            broadcast.putExtra("content", "广播内容");
                            c.sendBroadcast(broadcast);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            broadcast.setAction("蓝牙耳机监听");
                            broadcast.setPackage(c.getPackageName());
                            broadcast.putExtra("ID", 4);
                            broadcast.putExtra("content", "广播内容");
                            c.sendBroadcast(broadcast);
                            break;
                    }
                }
            }
        }
        // 蓝牙耳机连接状态
        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // A media-button action also reaches this switch but matches none of its cases, so nothing
        // more is sent.
        switch (action) {
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                broadcast.setAction("蓝牙耳机监听");
                broadcast.setPackage(c.getPackageName());
                broadcast.putExtra("ID", 5);
                broadcast.putExtra("content", "广播内容");
                c.sendBroadcast(broadcast);
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                broadcast.setAction("蓝牙耳机监听");
                broadcast.setPackage(c.getPackageName());
                broadcast.putExtra("ID", 6);
                broadcast.putExtra("content", "广播内容");
                c.sendBroadcast(broadcast);
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing EXTRA_STATE reads as 0, which matches neither STATE_ON nor STATE_OFF,
                // so unknown or transitional states send nothing.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        broadcast.setAction("蓝牙耳机监听");
                        broadcast.setPackage(c.getPackageName());
                        broadcast.putExtra("ID", 8);
                        broadcast.putExtra("content", "广播内容");
                        c.sendBroadcast(broadcast);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        broadcast.setAction("蓝牙耳机监听");
                        broadcast.setPackage(c.getPackageName());
                        broadcast.putExtra("ID", 7);
                        broadcast.putExtra("content", "广播内容");
                        c.sendBroadcast(broadcast);
                        break;
                }
                break;
        }
    }
}
