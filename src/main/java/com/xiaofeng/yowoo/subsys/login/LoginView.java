/*
 * Contract for a stepped login screen: step constants 1 to 10, ways to show or set a step, and the
 * auth token pair used for phone checks.
 */
package com.xiaofeng.yowoo.subsys.login;

public interface LoginView {
    int STEP_1 = 1;
    int STEP_2 = 2;
    int STEP_3 = 3;
    int STEP_4 = 4;
    int STEP_5 = 5;
    int STEP_6 = 6;
    int STEP_7 = 7;
    int STEP_8 = 8;
    int STEP_9 = 9;
    int STEP_10 = 10;

    void showStep(int step);

    void setStep(int step);

    String[] getAuthTokens();

}
