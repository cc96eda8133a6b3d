/*
 * Builds the catalogue of selectable Santa entries, and each entry pairs an asset image with an
 * asset video. Two entries are always present. Two more are added only when a Context was supplied
 * through with(); each of these is tied to another app and flagged with whether that app is
 * currently installed. with() stores the Context in a static field and builds a new instance on
 * every call, so every call rebuilds the list and repeats the install checks.
 */
package com.priberio.santa_clause.manager;

import android.content.Context;
import android.content.pm.PackageManager;

import com.priberio.santa_clause.entity.MyApp;
import com.priberio.santa_clause.entity.Santa;

import java.util.ArrayList;
import java.util.List;

public class SantaManager {

    private static final String BASE_ASSETS = "file:///android_asset/";
    private static final String IMAGE_APP1 = "https://lh3.googleusercontent.com/66gHqMWnM2yijzPe9-46bRt27uH89BTcbjkohxJbQto4JHRhAZBn6nXV3ShilhV3jw=s180";
    private static final String PACKAGE_APP1 = "com.emojimaker.faceavatar";

    private static final String IMAGE_APP2 = "https://lh3.googleusercontent.com/2pmX9XDL4BT8IgxfuxGmo1M7g4JgnyFSOH7moNgSH12n59y-z9AAVo4sgnCMoGsGPkY=s180";
    private static final String PACKAGE_APP2 = "com.safeme.familylocation";

    /**
     * Static, and set by with() before the constructor runs so that initSantaList can read it.
     */
    private static Context mContext;



    private static SantaManager instance;
    private List<Santa> santaList;


    /**
     * When called directly rather than through with(), this uses whatever Context an earlier
     * with() left behind, or builds only the first two entries if there is none.
     */
    public SantaManager() {
        initSantaList();
    }


    private void initSantaList() {
        santaList = new ArrayList<>();
        santaList.add(new Santa(System.currentTimeMillis() + "", BASE_ASSETS + "santa/1.png", "Santa 1", BASE_ASSETS + "video/1.mp4"));
        santaList.add(new Santa(System.currentTimeMillis() + "", BASE_ASSETS + "santa/2.png", "Santa 2", BASE_ASSETS + "video/2.mp4"));

        //add app
        if (mContext == null) return;
        // Reached only with a Context. The installed flag is a snapshot taken now and is not
        // refreshed if the app is later installed or removed.
        boolean isInstalled = isAppInstalled(mContext, PACKAGE_APP1);

        MyApp app = new MyApp("Smoji - Creator Face Avatar", IMAGE_APP1, PACKAGE_APP1);
        santaList.add(new Santa(System.currentTimeMillis() + "", BASE_ASSETS + "santa/3.png", "Santa 3", BASE_ASSETS + "video/3.mp4", isInstalled, app));


        isInstalled = isAppInstalled(mContext, PACKAGE_APP2);
        MyApp app2 = new MyApp("SafeMe - Family Locator & Friends", IMAGE_APP2, PACKAGE_APP2);
        santaList.add(new Santa(System.currentTimeMillis() + "", BASE_ASSETS + "santa/4.png", "Santa 4", BASE_ASSETS + "video/4.mp4", isInstalled, app2));

    }


    private boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means the package is present.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * Returns a new manager each time, so a caller holding an earlier instance keeps the older
     * list.
     */
    public static SantaManager with(Context context) {
        mContext = context;
        instance = new SantaManager();
        return instance;
    }


    public List<Santa> getSantaList() {
        return santaList;
    }

}
