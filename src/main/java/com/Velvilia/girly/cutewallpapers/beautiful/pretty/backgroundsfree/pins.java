/*
 * Shows a horizontal gallery of bundled wallpaper thumbnails; selecting one decodes the full image
 * off the main thread into a large preview, and three buttons set it as the device wallpaper, copy
 * it to Downloads, or share it through a cached PNG and FileProvider. onCreate seeds
 * SharedPreferences from string resources, then one Firebase read of node "VC"+created overwrites
 * them, or writes the defaults back when the node is empty. Those preference values decide when
 * instant.loadInterstitial and instant.showAfterWait are called, with gallery getView calls
 * counted to trigger trackDisplay. Storage actions that lack permission on API 23+ store
 * pendingAction and resume in onRequestPermissionsResult.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("deprecation")
public class pins extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Counts getView calls; reset to 0 each time it reaches the "sling" threshold.
     */
    int viewCount=0;

    private Gallery gallery;
    private ImageView wallpaperView;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Drawn once per onCreate and reused in the Firebase callback, so the resource defaults and
     * the remote values are judged against the same roll.
     */
    long randomRoll;
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> wallpaperIds;
    private WallpaperLoader loader;
    private Bitmap previousBitmap;
    /**
     * counted turns true once trackDisplay fires and goes back to false in onResume; while true,
     * onItemSelected starts no new preview load.
     */
    boolean paused,counted;
    Config config;

    String label,imageName;
    FirebaseDatabase database;
    /**
     * 1 means download and 2 means share, replayed after the permission dialog.
     */
    int pendingAction;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setAdapter, because ImageAdapter.getCount reads thumbnailIds.
        initResources();
        setContentView(R.layout.disable);

        gallery = findViewById(R.id.regs);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.chocolate).setOnClickListener(this);
        findViewById(R.id.strategy).setOnClickListener(this);
        findViewById(R.id.arshad).setOnClickListener(this);
        wallpaperView = findViewById(R.id.classy);

        viewCount=0;

        // The same R.string.created value also names the Firebase node, so preferences and remote
        // data are keyed alike.
        preferences = getSharedPreferences(getString(R.string.created), Context.MODE_PRIVATE);
        config=new Config();
        config.setTrees(getString(R.string.bestiality));
        config.setShuddhashil(getString(R.string.faroe));
        // These parses sit outside the try block below, so a non-numeric resource value ends
        // onCreate with NumberFormatException.
        config.setOakwood(Long.parseLong(getString(R.string.persuasion)));
        config.setCrowne(Long.parseLong(getString(R.string.undertaken)));
        config.setHandsome(Long.parseLong(getString(R.string.baking)));
        config.setHectares(Long.parseLong(getString(R.string.blocked)));
        config.setGhana(Long.parseLong(getString(R.string.eminem)));
        config.setJoke(getString(R.string.reynolds));
        config.setClinically(getString(R.string.pendants));
        config.setCocoa(getString(R.string.crawl));
        config.setAnangaanang(getString(R.string.locals));
        // Per-launch counters (bethlehem, cabinet, diaz, hobbs, wadee) are reset to 0 here; "diaz"
        // and "hobbs" are raised again by recordWallpaperSet and recordDownload.
        editor=preferences.edit();
        editor.putLong("candid", preferences.getLong("womens",0)+1);
        editor.putLong("bethlehem",0);
        editor.putLong("cabinet",0);
        editor.putLong("diaz",0);
        editor.putLong("hobbs",0);
        editor.putLong("wadee",0);
        editor.putString("arthur",config.getTrees());
        editor.putString("winnipeg",config.getShuddhashil());
        editor.putLong("cover",config.getOakwood());
        editor.putLong("maps",config.getCrowne());
        editor.putLong("sling",config.getHandsome());
        editor.putLong("deductible",config.getHectares());
        editor.putLong("yashodhan",config.getGhana());
        editor.putString("clothing",config.getJoke());
        editor.putString("panmoli",config.getClinically());
        editor.putString("mandate",config.getCocoa());
        editor.putString("allegra",config.getAnangaanang());
        instant.resetInitCount();
        // random roll in the range 1..100
        Random random = new Random();
        randomRoll = random.nextInt(100) + 1;

        // Only a roll above oakwood zeroes "maps": with oakwood 70, a roll of 85 clears it, so
        // nothing loads this launch, while a roll of 40 keeps crowne; oakwood therefore works as a
        // percent chance.
        if(randomRoll>config.getOakwood())
        {
            editor.putLong("maps",0);
        }
        // apply writes to disk asynchronously, but the getLong and getString calls below already
        // see the new in-memory values.
        editor.apply();

        // "winnipeg" was just put from config, so it is non-null here; an empty faroe string skips
        // the load.
        if(instant.todayClickCount(this)<3 && !preferences.getString("winnipeg", null).equals("") && (preferences.getLong("maps",0)!=0 || preferences.getLong("cabinet",0)!=0))
        {
            instant.setAdType(preferences.getString("arthur", null));
            instant.loadInterstitial(preferences.getString("winnipeg", null),pins.this);
        }

        try {

            if (isPlayServicesAvailable(this)) {

                // fetch the configuration information from server
                database = FirebaseDatabase.getInstance();
                DatabaseReference myRef = database.getReference("VC"+getString(R.string.created));

                // A single read, not a live listener, so remote edits take effect only on a later
                // launch.
                myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        // Firebase maps child keys onto Config through its setters and returns
                        // null when the node is absent.
                        Config res=dataSnapshot.getValue(Config.class);
                        if(res!=null)
                        {
                            editor=preferences.edit();
                            // Reads "openCount" but writes "womens"; onCreate derives "candid"
                            // from "womens".
                            editor.putLong("womens", preferences.getLong("openCount",0)+1);
                            editor.putLong("bethlehem",0);
                            editor.putLong("cabinet",0);
                            editor.putString("arthur",res.getTrees());
                            editor.putString("winnipeg",res.getShuddhashil());
                            editor.putLong("cover",res.getOakwood());
                            editor.putLong("maps",res.getCrowne());
                            editor.putLong("sling",res.getHandsome());
                            editor.putLong("deductible",res.getHectares());
                            editor.putLong("yashodhan",res.getGhana());
                            editor.putString("clothing",res.getJoke());
                            editor.putString("panmoli",res.getClinically());
                            editor.putString("mandate",res.getCocoa());
                            editor.putString("allegra",res.getAnangaanang());
                            // Unlike the onCreate path, a losing roll here also zeroes
                            // "deductible".
                            if(randomRoll>res.getOakwood())
                            {
                                editor.putLong("maps",0);
                                editor.putLong("deductible",0);
                            }
                            editor.apply();

                            // This can call loadInterstitial a second time in the same launch,
                            // after the call in onCreate.
                            if(instant.todayClickCount(pins.this)<3 && !preferences.getString("winnipeg", null).equals("") && (preferences.getLong("maps",0)!=0))
                            {
                                instant.setAdType(preferences.getString("arthur", null));
                                instant.loadInterstitial(preferences.getString("winnipeg", null),pins.this);
                            }

                        }else{
                            // Write the default configuration to the database
                            myRef.setValue(config);


                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.e("ContentValues", "Failed to read app title value.", error.toException());
                    }
                });

            }
        }
        catch(Exception e){
            System.out.println("Exception occurred");
        }

    }
    private void requestStoragePermission(){

        // onRequestPermissionsResult ignores requestCode 101 and checks only grantResults[0].
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                101);
    }
    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; the read permission is not.
     */
    public boolean hasStoragePermission(){
        return (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Static helpers called by WallpaperLoader to update this activity's fields.
     */
    static void setPreviousBitmap(pins wallpaperActivity, Bitmap bitmap) {
        wallpaperActivity.previousBitmap = bitmap;
    }

    static void setLoader(pins wallpaperActivity, WallpaperLoader loader) {
        wallpaperActivity.loader = loader;
    }

    private void setWallpaperAt(int position) {
        // position indexes wallpaperIds while the gallery shows thumbnailIds, so the two name
        // arrays must resolve to the same count and order.
        try (InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position))) {
            // The result and the count are recorded only when setWallpaper returns without an
            // IOException.
            setWallpaper(wallpaper);
            setResult(RESULT_OK);
            // increase wallpaper count
            recordWallpaperSet();
        } catch (IOException e) {
            Log.e("products System", "abjayoni to set wallpaper: " + e);
        }
    }

    private void trackDisplay() {

        // "bethlehem" is reset to 0 in every onCreate, so with "maps" at 3 this passes at most 3
        // times per launch unless "cabinet" is non-zero. It also requires "yudhisthir" (rating page opened) below 1.
        if (((preferences.getLong("bethlehem", 0)<preferences.getLong("maps",0)) || preferences.getLong("cabinet",0)!=0) && preferences.getLong("yudhisthir",0)<1)
        {
            // Shows at most once per resume: counted stays true until onResume clears it.
            if(instant.isInterstitialReady() && instant.todayClickCount(pins.this)<3){
                if(!counted){
                    // An empty "allegra" value makes parseLong throw NumberFormatException here.
                    instant.showAfterWait(Long.parseLong(preferences.getString("allegra","").split(",")[0]));

                    editor= preferences.edit();
                    editor.putLong("bethlehem",preferences.getLong("bethlehem",0)+1);
                    // Reads "rupak" but writes "lilac", so the two keys are separate.
                    editor.putLong("lilac",preferences.getLong("rupak",0)+1);
                    editor.apply();
                    counted=true;

                }
            }

        }
    }
    /**
     * getIdentifier returns 0 for names without a drawable, and those names are skipped, which can
     * shorten either list.
     */
    private void loadResourceIds(Resources resources, String packageName, int arrayId, int thumbArrayId) {
        String[] names = resources.getStringArray(arrayId);
        int namesLength = names.length;
        for (int i = 0; i < namesLength; i++) {
            int res = resources.getIdentifier(names[i], "drawable", packageName);
            if (res != 0) {
                wallpaperIds.add(res);
            }
        }

        names = resources.getStringArray(thumbArrayId);
        namesLength = names.length;
        for (int i = 0; i < namesLength; i++) {
            int res = resources.getIdentifier(names[i], "drawable", packageName);
            if (res != 0) {
                thumbnailIds.add(res);
            }
        }
    }

    private void initResources() {
        // 24 is only the starting capacity; the lists grow to fit the resource arrays.
        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);
        loadResourceIds(getResources(), this.getApplication().getPackageName(), R.array.mont, R.array.cheers);
    }

    /**
     * "diaz" is reset on every launch while "correlated" keeps growing across launches; both lead
     * into yadunandan, which opens on each success.
     */
    public void recordWallpaperSet(){
        editor=preferences.edit();
        editor.putString("cain","Your wallpaper is set successfully.");
        editor.putLong("diaz",preferences.getLong("diaz",0)+1);
        editor.putLong("correlated",preferences.getLong("correlated",0)+1);
        editor.apply();
        startActivity(new Intent(pins.this,yadunandan.class));
    }
    public void recordDownload(){
        editor=preferences.edit();
        // Uses the imageName that saveWallpaperToDownloads set, so it must be called after that
        // method succeeds.
        editor.putString("cain","Your wallpaper is downloaded as Download/"+ getString(R.string.last)+"_"+imageName+".jpg");
        editor.putLong("hobbs",preferences.getLong("hobbs",0)+1);
        editor.putLong("simulated",preferences.getLong("simulated",0)+1);
        editor.apply();
        startActivity(new Intent(pins.this,yadunandan.class));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chocolate:
                setWallpaperAt(gallery.getSelectedItemPosition());
                break;
            case R.id.strategy:

                // storage permission handling
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        if (saveWallpaperToDownloads(gallery.getSelectedItemPosition())) {
                            recordDownload();
                        }
                    } else {
                        // pending action id =1 , download the wall paper
                        pendingAction=1;
                        requestStoragePermission();
                    }

                }else{
                    if (saveWallpaperToDownloads(gallery.getSelectedItemPosition())) {
                        recordDownload();
                    }
                }

                break;
            case R.id.arshad:

                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // storage permission handling
                    if (hasStoragePermission()) {
                        shareWallpaper(gallery.getSelectedItemPosition());
                    } else {
                        pendingAction=2;
                        requestStoragePermission();
                    }
                }else{
                    shareWallpaper(gallery.getSelectedItemPosition());
                }

                break;
        }

    }

    private void shareWallpaper(int position) {

        // save the bitmap to cache so that we can share it
        try (InputStream raw = getResources().openRawResource(wallpaperIds.get(position))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            Bitmap image = BitmapFactory.decodeStream(raw);
            File cachePath = new File(getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            // A fixed file name means each share replaces the previous cached image.
            FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // share it

        File imagePath = new File(getCacheDir(), "images");
        // The authority must match a FileProvider entry whose paths cover cache/images, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(pins.this, "com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree", new File(imagePath, "image.png"));

        if (uri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            // FileProvider infers the type from the .png extension, giving image/png.
            intent.setDataAndType(uri, getContentResolver().getType(uri));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Choose an app"));
        }
    }

    @Override
    protected void onDestroy() {
        instant.destroy();
        super.onDestroy();
        // A load still running is cancelled, so its onPostExecute never touches this destroyed
        // activity's views.
        if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // cancel() stops the decode as well as the task, so rapid scrolling leaves at most one
        // decode in flight.
        if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
            loader.cancel();

        }
        // While counted is true, new selections do not refresh the preview until the next
        // onResume.
        if(!counted)
        {
            loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);

        }
    }

    public void onNothingSelected(AdapterView parent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        paused=false;

        // Clearing counted lets trackDisplay fire again after returning from another screen.
        counted=false;
        if(instant.todayClickCount(this)<3 && !preferences.getString("winnipeg", null).equals("") && (preferences.getLong("maps",0)!=0  || preferences.getLong("cabinet",0)!=0))
        {
            instant.setAdType(preferences.getString("arthur", null));
            instant.loadInterstitial(preferences.getString("winnipeg", null),pins.this);
        }
    }
    /**
     * Decodes one full wallpaper in the background; onPostExecute installs it and frees the bitmap
     * it replaces.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        pins activity;
        BitmapFactory.Options options;

        WallpaperLoader(pins a) {
            activity = a;
            options = new BitmapFactory.Options();
            options.inDither = false;
            // ARGB_8888 keeps full colour, so each preview takes four bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancel() {
            // Sets options.mCancel, which onPostExecute checks in case the decode already
            // completed.
            options.requestCancelDecode();
            cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;
            Bitmap img;
            try {
                img = BitmapFactory.decodeResource(activity.getResources(),
                        activity.wallpaperIds.get(params[0]),
                        options);
            } catch (OutOfMemoryError e) {
                img = null;
            }
            return img;
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // The old bitmap is recycled before the new one is shown; a cancelled result is
            // recycled instead and never displayed.
            if (!isCancelled() && !options.mCancel) {
                if (activity.previousBitmap != null) {
                    activity.previousBitmap.recycle();
                }
                final ImageView view = activity.wallpaperView;
                view.setImageBitmap(b);
                activity.setPreviousBitmap(activity, b);

                final Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate();
                // Clearing the loader tells onItemSelected and onDestroy that there is nothing
                // left to cancel.
                activity.setLoader(activity, null);
            } else {
                b.recycle();
            }
        }
    }

    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        pins activity;

        ImageAdapter(pins a) {
            activity = a;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image;
            // This increments pins.this.viewCount, the same field read below through activity.
            viewCount++;

            long thresh= preferences.getLong("sling",0);
            // With "sling" at 6, every sixth getView call runs trackDisplay; at 0 it never fires,
            // since the count is at least 1 here.
            if(activity.viewCount==thresh){
                activity.trackDisplay();
                activity.viewCount=0;
            }

            if (convertView == null) {
                // Reuses convertView when given, so scrolling inflates only as many views as are
                // visible.
                image = (ImageView) inflater.inflate(R.layout.evolving, parent, false);
            } else {
                image = (ImageView) convertView;
            }
            int thumbRes = activity.thumbnailIds.get(position);
            image.setImageResource(thumbRes);
            Drawable thumbDrawable = image.getDrawable();
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                Log.e("products System", String.format("latter decoding thumbnail resId=%d for wallpaper #%d", thumbRes, position));
            }
            return image;
        }
    }

    // storage permission handling
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which here is WRITE_EXTERNAL_STORAGE.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // call all pending actions
            if(pendingAction==1){
                if (saveWallpaperToDownloads(gallery.getSelectedItemPosition())) {
                    recordDownload();
                }
            }
            if(pendingAction==2){
                shareWallpaper(gallery.getSelectedItemPosition());
            }

        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to instant, with no request-code filtering.
        instant.onActivityResult(requestCode,resultCode,data);
    }


    private boolean saveWallpaperToDownloads(int position) {
        // wallpaper name from the resource name array
        imageName=getResources().getStringArray(R.array.mont)[position];
        String resultPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/"+ getString(R.string.last)+"_"+imageName+".jpg";

        File file=new File(resultPath);

        // copy the raw resource to the file
        InputStream inputStream=getResources().openRawResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));

        try {
            copyStreamToFile(inputStream,file);


        }catch (IOException ee){
            ee.printStackTrace();
            return false;
        }
        return true;


    }
    /**
     * Parent folders are created first. FileOutputStream truncates an existing file, so a repeat
     * download overwrites it. Both streams are closed whether or not the copy succeeds.
     */
    public void copyStreamToFile(InputStream in, File outFile) throws IOException {
        File parentFile = outFile.getParentFile();
        parentFile.mkdirs();
        outFile.createNewFile();
        try (InputStream input = in; OutputStream out = new FileOutputStream(outFile)) {
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }

        // register the file to the content resolver system
        registerMediaFile(outFile);

    }
    private void registerMediaFile(File file){
        // register content in media store
        ContentValues values = new ContentValues();
        // "_data" points the media entry at the file's absolute path, and "datetaken" is in epoch
        // milliseconds.
        values.put("_data", file.getAbsolutePath());
        values.put("mime_type", "image/*");
        values.put("datetaken", System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
    /**
     * Returns true when the directory already exists or mkdirs creates it, and false only when
     * creation fails.
     */
    public static boolean ensureDirectory(String path) {
        File imagesDir = new File(path);
        if (!imagesDir.exists()) {
            if (!imagesDir.mkdirs()) {
                Log.e("rubbing :: ", "willard creating Image folder");
                return false;
            }
        }
        return true;
    }

    public boolean isPlayServicesAvailable(Context context) {

        // Any status other than SUCCESS, including an outdated or disabled service, skips the
        // Firebase fetch.
        final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return status == ConnectionResult.SUCCESS;
    }

}
