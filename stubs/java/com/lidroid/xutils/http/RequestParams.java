// Stand-in for xUtils 2 (com.lidroid.xutils) RequestParams: the text and file parameters of a request.
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {
    private final List<NameValuePair> textParams = new ArrayList<NameValuePair>();
    private final Map<String, Object[]> fileParams = new LinkedHashMap<String, Object[]>();
    private final List<NameValuePair> queryParams = new ArrayList<NameValuePair>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new BasicNameValuePair(name, value));
    }

    public void addBodyParameter(String name, String value) {
        textParams.add(new BasicNameValuePair(name, value));
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        fileParams.put(name, new Object[]{file, mimeType});
    }

    /** Sent in the url's query string, whatever the method. */
    public List<NameValuePair> getQueryStringParams() {
        return queryParams;
    }

    /** The text body parameters: HttpUtils sends them in the body of a POST; a GET has no body. */
    public List<NameValuePair> getBodyParams() {
        return textParams;
    }

    /** name → {File, mime type}; a POST with files is sent as multipart/form-data. */
    public Map<String, Object[]> getFileParams() {
        return fileParams;
    }
}
