/*
 * Provides static helpers: debug logging under one tag, time and date formatting, reading an asset
 * file whole, and a fixed privacy-policy text. Every method is static and keeps no state, so the
 * helpers can be called in any order from anywhere that has a Context where one is needed.
 */
package com.priberio.santa_clause.manager;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Manager {
    private static final String TAG="logDebug";
    public  static final int TIME_DEFAULT=20;
    /**
     * Every debug line from the app's managers goes through this tag, so filtering the log on it
     * shows only their output.
     */
    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /**
     * seconds is multiplied as an int, so values above about 2,147,483 seconds
     * overflow. Only minutes and seconds are shown, for example 125 gives 02:05; an hour or more
     * wraps. The formatter works in UTC, so the device's time zone does not shift the minutes.
     */
    public static String getTime(int seconds) {
        Date date = new Date(seconds*1000);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Formats epoch milliseconds as day-month-year in the device's default time zone. Example: 0
     * gives 01-01-1970 on a UTC device, but 31-12-1969 where the zone is behind UTC.
     */
    public static String getDate(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(date);
    }

    /**
     * Reads an asset as UTF-8 and joins its lines with no separator, because readLine drops the
     * line breaks. A JSON file spread over many lines still parses, but any text that depends on
     * newlines loses them. A missing asset or a read error is caught silently, and whatever was
     * read so far is returned, which is the empty string when nothing was read.
     */
    public static String getJsonFromFile(Context context, String fileName) {
        String json = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));

            // read line by line until end of file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                // Lines are appended in file order, so the result keeps the asset's order with
                // only the line breaks removed.
                json += mLine;
            }
        } catch (IOException e) {
        } finally {
            // Closing in finally releases the asset stream whether reading succeeded or failed. An
            // error from close is ignored, so the method still returns the text read.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return json;
    }


    /**
     * Ignores both parameters and returns the same built-in text on every call, so no asset is
     * read here.
     */
    public static String getPolicyText(Context context, String fileName){
        return "Privacy Policy\n" +
                "\u200b\n" +
                "Our Privacy Policy explains:\n" +
                "\n" +
                "What information we collect and why we collect it.\n" +
                "How we use that information.\n" +
                "Information we collect\n" +
                "\n" +
                "We collect information to provide a better experience to all of our users.\n" +
                "We collect information in the following ways:\n" +
                "\n" +
                "Information you give us. When you use the Secure Drive feature, we’ll ask for your email address. This email address is stored securely on our servers and it is only used for the Secure Drive functionnality. It is not shared with any third party. It stays securely with us.\n" +
                "\n" +
                "Information we get from your use of our services. We collect usage information about App, like the clicks on the delete and share buttons, the selection of the video filter or the creation of a folder. The usage you do of App is anonymoulsy aggregated into the Fabric platform. In particular we are using Crashlytics for crash reporting and Answers for usage analytics. It is important to understand that we don't have the visibility of what you do while using the service, we only see an aggregated view of what all people do. This helps understand that deleting photo is done by 20% of the people every day but we don't know that you delete a photo. The crash reporting functionnality is important for us to be able to quickly fix issue and crashes that are happening in the app.\n" +
                "\n" +
                "Information security\n" +
                "\n" +
                "We work hard to protect App and our users from unauthorized access to or unauthorized alteration, disclosure or destruction of information we hold.\n" +
                "\n" +
                "In particular:\n" +
                "\n" +
                "We encrypt all the transactions with our servers for the Secure Drive functionnality using SSL\n" +
                "We encrypt your personal photos and videos that you store on the Secure Drive using AES and the private key is stored locally on the device.\n" +
                "We restrict access to personal information (i.e. email address used for the Secure Drive) to Sample Labs employees, contractors or agents who need to know that information in order to process it for us. Those people are subject to strict contractual confidentiality obligations and may be disciplined or terminated if they fail to meet those obligations.\n" +
                "Information we share\n" +
                "\n" +
                "We may share non-personnally idenitifable information publicly and with our partners – like customers, investors, business partners. For example, we may share information publicly to show trends about the general use of App, like the number of monthly active users or the number of photos shared through App. It is important to understand that this information is non-personal, it is an aggregation of behaviour and usage of all users.\n" +
                "\n" +
                "When this Privacy Policy applies\n" +
                "\n" +
                "This Privacy Policy applies to App offered by Example Studio Inc.\n" +
                "\n" +
                "Changes\n" +
                "\n" +
                " Our Privacy Policy may change from time to time. We will not reduce your rights under this Privacy Policy without your explicit consent. We will also make sure to keep prior versions of this Privacy Policy in an archive for your review.\n" +
                " \n" +
                "If you have any questions regarding this Privacy Policy, please feel free to contact us.";
    }
}
