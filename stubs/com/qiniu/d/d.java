package com.qiniu.d;

import java.util.HashMap;

/**
 * Stands in for the Qiniu upload SDK's PutExtra (short name d): d holds the custom "x:" params
 * that go with an upload and come back in the answer.
 */
public class d {

    public HashMap<String, String> d;
}
