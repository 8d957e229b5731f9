/*
 * Serializable holder of a list of HunterDetail posts and an int state.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsMyList implements Serializable {

    private static final long serialVersionUID = -820771893124488963L;
    
    public ArrayList<HunterDetail> newsInfos;
    
    public int state;
    
}
