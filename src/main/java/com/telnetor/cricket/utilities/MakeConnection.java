/*
 * Blocking HTTP helpers built on HttpURLConnection: a GET and a form-encoded POST, each returning
 * the response body as one string, or an empty string on failure. sendPost uses getPostDataString
 * to build its body. Nothing is shared between calls, and each call opens and disconnects its own
 * connection. Calls block until the server answers, so on Android they must run off the main
 * thread.
 */
package com.telnetor.cricket.utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MakeConnection {

    // HTTP GET request
    public String sendGet(String url) {

        String response = "";
        HttpURLConnection conn = null;

        try {
            conn = (HttpURLConnection) new URL(url).openConnection();

            // optional default is GET
            conn.setRequestMethod("GET");

            // getInputStream throws for error statuses such as 404, so those end in the empty
            // response. readLine drops line breaks, so a body of "a\nb" comes back as "ab".
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            String tmp;
            while ((tmp = br.readLine()) != null)
                stringBuffer.append(tmp);
            response = stringBuffer.toString();
            br.close();
        } catch (Exception e) {
        } finally {
            if (conn != null)
                conn.disconnect();

        }
        return response;
    }

    // HTTP POST request
    public String sendPost(String url, HashMap<String, String> postdata) {

        String response = "";
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();

            connection.setRequestMethod("POST");

            //add request header
            connection.setRequestProperty("Accept-Language", "en-US,en;q=0.5");

            // Send post request
            connection.setDoOutput(true);
            OutputStream os = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postdata));
            writer.flush();
            // The body has to be written and closed before getResponseCode, which sends the
            // request and waits for the reply.
            writer.close();
            os.close();

            int responseCode = connection.getResponseCode();
            // Only 200 reads a body; any other status, such as 201 or 500, returns "".
            if (responseCode == HttpURLConnection.HTTP_OK) { //success
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuffer res = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    res.append(inputLine);
                }
                response = res.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return response;
    }

    /**
     * Joins the entries as key=value pairs with "&", URL-encoding both sides in UTF-8, so
     * {"id":"5","q":"a b"} becomes "id=5&q=a+b". The order follows HashMap iteration, not
     * insertion. An empty map gives an empty body. A null key or value makes encode throw, and
     * sendPost then returns "".
     */
    private String getPostDataString(HashMap<String, String> postdata) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : postdata.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }
}
