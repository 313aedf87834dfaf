/*
 * Stand-in for com.baidu.location.BDAbstractLocationListener (Baidu location SDK, not served):
 * receives the fixes that LocationClient delivers on the main thread.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
