/*
 * A request that can chain to a next request, so that setting the operation type or the user data
 * on one request also sets it on every request down the m_next chain. post() sends postParam()
 * through post(String), which runs realPost between the preparePost and afterPost hooks that
 * subclasses may override.
 */
package com.calvovo.lib_qccommon.native_java;

public class DRLHttpRecordRequest extends DRLRequest {

    public DRLHttpRecordRequest m_next = null;

    public SgxOperateType m_optType;

    public void setNext(DRLHttpRecordRequest next){
        m_next = next;
    }

    @Override
    public String post(){
        return post(postParam());
    }

    public SgxOperateType getOptType() {
        return m_optType;
    }

    public void setOptType(SgxOperateType optType) {
        m_optType = optType;
        // Each link forwards the value to its own next link, so the whole chain ends up with the
        // same type.
        if (m_next != null) {
            m_next.setOptType(optType);
        }
    }

    Object m_userData = null;

    /**
     * The order is fixed: preparePost, then realPost (which also runs parseData), then afterPost.
     * The response text from realPost is returned.
     */
    public String post(String param){
        preparePost();

        String ret = realPost(param);

        afterPost();

        return ret;
    }

    Object getUserData(){
        return m_userData;
    }

    void setUserData(Object obj){
        m_userData = obj;
        if (m_next != null) {
            m_next.setUserData(m_userData);
        }
    }
    public void preparePost(){}

    public void afterPost(){
    }

    @Override
    public String postUrl() {
        return "";
    }
}
