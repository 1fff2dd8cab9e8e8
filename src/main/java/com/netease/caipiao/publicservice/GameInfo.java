/*
 * Mutable holder for one game's sale state: its period name, status code, next period time and
 * seconds remaining, where both times start at -1 until they are set.
 */
package com.netease.caipiao.publicservice;

public class GameInfo {

    /**
     * Status codes stored by setStatus; the sale-phase values run from 0 to 4, and the loading and
     * error values from 10 to 12.
     */
    public static final int STATUS_SALE = 0;
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_CLOSE = 2;
    public static final int STATUS_NO_PERIOD = 3;
    public static final int STATUS_PRE_SALE = 4;
    public static final int STATUS_LOADING = 10;
    public static final int STATUS_NETWORK_ERROR = 11;
    public static final int STATUS_SERVER_ERROR = 12;
    private int nextPeriodTime = -1;
    private String periodName;
    private int secsRemaining = -1;
    /**
     * Starts as STATUS_LOADING; setStatus accepts any int, including values outside these
     * constants.
     */
    private int status = STATUS_LOADING;

    public int getNextPeriodTime() {
        return nextPeriodTime;
    }

    public String getPeriodName() {
        return periodName;
    }

    public int getSecsRemaining() {
        return secsRemaining;
    }

    public int getStatus() {
        return status;
    }

    public void setNextPeriodTime(int nextPeriodTime) {
        this.nextPeriodTime = nextPeriodTime;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setSecsRemaining(int secsRemaining) {
        this.secsRemaining = secsRemaining;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
