/*
 * Event carrying two plain ints, a sport type and a flag, stored unchanged by the constructor.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

public class WatchSportStateEvent extends BaseEvent {
    public int sportType;
    public int flag;

    public WatchSportStateEvent(int sportType, int flag){
        this.sportType = sportType;
        this.flag = flag;
    }
}
