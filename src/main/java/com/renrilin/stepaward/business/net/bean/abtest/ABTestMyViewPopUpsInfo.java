/*
 * Plain bean for the "my" page pop-up test, whose fields read as false and 0 until set.
 */
package com.renrilin.stepaward.business.net.bean.abtest;

/**
 * The AB test of the pop-ups on the "my" page: whether they pop up, and how many.
 */
public class ABTestMyViewPopUpsInfo {
    private boolean popUps;
    private int num;

    public boolean isPopUps() {
        return popUps;
    }

    public void setPopUps(boolean popUps) {
        this.popUps = popUps;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
