/*
 * Base HTTP request that holds the status code, response text and message. Subclasses supply
 * postUrl and postParam and override parseData. realPost posts through the HttpNativeHelper
 * singleton, stores the response, and then calls parseData so that the subclass can read
 * m_responseString.
 */
package com.calvovo.lib_qccommon.native_java;

import com.calvovo.nativepackage.HttpNativeHelper;

public class DRLRequest {
    int m_statusCode = 0;
    String m_responseString;
    String m_msg;

    public String getMsg(){return m_msg;}
    public int getStatusCode(){return m_statusCode;}
    public String responseString(){
        return m_responseString;
    }
    public void setResponseString(String resp){
        m_responseString = resp;
    }
    public void setStatusCode(int code){ m_statusCode = code;}

    public String post(){ return "";}

    public String post(String postParam){ return "";}

    public String postParam(){ return "";}

    public String postUrl() {
        return "";
    }

    /**
     * parseData runs only after m_responseString is set, so overrides see the new response. The
     * same string is then returned to the caller.
     */
    public String realPost(String postParamString){
        String url = postUrl();

        HttpNativeHelper httpHelper = HttpNativeHelper.getInstance();
        m_responseString = httpHelper.doPostRequest(url, postParamString);

        //parse data will call by subclass
        parseData();
        return m_responseString;
    }

    public String baseUrl(){return "";}

    public void parseData(){}



}
