/*
 * Drives the home screen of a VPN client. It starts and stops an OpenVPN connection, mirrors the
 * service's state broadcasts in the UI, and places interstitial and web ads in front of the
 * connect and disconnect buttons. onCreate copies settings such as ad ids, timeouts and web view
 * addresses from the OpenVPN library's default shared preferences into fields that later handlers
 * read. Connection state arrives through a local broadcast that is registered in onResume and
 * removed in onPause, and it passes through setStatus, which toggles views and calls status to
 * change the button label. Connecting runs prepareVpn, which may ask for VPN permission through
 * vpnResult before startVpn. A grid of selected apps is built on a background thread and then
 * shown on the UI thread.
 */
package com.free.vpn.sm.view.fragments

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.free.vpn.sm.R
import com.free.vpn.sm.adapter.AppGridItem
import com.free.vpn.sm.adapter.CustomGridViewAdapter
import com.free.vpn.sm.databinding.FragmentHomeBinding
import com.free.vpn.sm.model.Server
import com.free.vpn.sm.utils.CheckInternetConnection
import com.free.vpn.sm.utils.Helper
import com.free.vpn.sm.utils.SharedPreference
import com.free.vpn.sm.utils.toast
import com.free.vpn.sm.view.screen.AppsScreen
import com.free.vpn.sm.view.screen.SelectServerScreen
import com.free.vpn.sm.view.screen.SplashScreen
import com.free.vpn.sm.view.screen.WebAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.UserMessagingPlatform
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.Preferences
import de.blinkt.openvpn.core.VpnStatus
import es.dmoral.toasty.Toasty
import java.io.IOException
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.system.exitProcess
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Also serves as the drawer's item listener, which initNavigation installs after
 * setupWithNavController.
 */
class HomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreateView. Any view access that runs before that, including delayed UI
     * callbacks posted from onCreate, needs the view to exist by then.
     */
    lateinit var binding: FragmentHomeBinding
    private lateinit var navController: NavController
    lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Set in onAttach and then set again in onCreate to the host activity. Most preference reads
     * and toasts go through it.
     */
    lateinit var mContext: Context;
    /**
     * Starts true, and no shown code sets it to false. So the connect button goes to prepareVpn
     * rather than to the server picker.
     */
    private var isServerSelected = true;
    /**
     * Guards loadAppGrid so that onCreate builds the grid at most once for each fragment instance.
     */
    private var appGridLoaded=false;
    /**
     * Records whether setStatus last switched the UI into its connected layout. It differs from
     * vpnStart, which records whether the tunnel was started. setStatus uses this flag so that it
     * redraws only on a transition.
     */
    private var connectionStatus =false;
    private lateinit var sharedPreference: SharedPreference
    private var globalServer: Server? = null
    private var vpnThread: OpenVPNThread? = null
    private var vpnService: OpenVPNService? = null
    private var connection: CheckInternetConnection? = null
    /**
     * Set true by startVpn and by a CONNECTED state, and false by stopVpn and by a DISCONNECTED
     * state. It decides whether prepareVpn connects or disconnects, and it selects a branch of the
     * connect button's decision table.
     */
    private var vpnStart = false
    /**
     * Counts connect presses that were turned away with "Please wait". A press that reaches
     * prepareVpn resets it to 0.
     */
    private var failCount  =0
    /**
     * These mirror string preferences read in onCreate. A feature turns on only when its value is
     * exactly "yes". loadtimeout holds a number of seconds as text, which is parsed with toLong.
     */
    private var rate = "no";
    private var clickadmob = "no";
    private var loadtimeout = "15";
    private var webads_enabled = "no";
    private var webads_url = "";
    private var webview_enabled = "no";
    private var webview_url = "";
    private var webview_key = "";
    /**
     * While this is true, onResume calls loadWebview. loadWebview clears it as its first step, so
     * the web view is set up at most once, even when that setup throws.
     */
    private var webview_first = true;
    /**
     * Holds the last string passed to status. setStatus reads it to keep the add-time button
     * hidden while connecting. onConnectionDone reads it to allow the rating roll only on the
     * first entry into the connected state.
     */
    private var lastStatus = ""



     /**
      * Scales by the display density of mContext, not by the context argument. For example, 140 dp
      * at density 2.0 gives 280 px. toInt drops any fractional pixel.
      */
     fun convertDpToPixels(dp: Int,context: Context): Int {
        val metrics = mContext.resources.displayMetrics
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
        return pixels.toInt()
    }
    private var webview: WebView?=null;

    /**
     * Maps a package name to Triple(label, icon address, link), parsed from the "applist"
     * preference. loadAppGrid fills it, and both its fallback branch and its click handler read
     * it.
     */
    val appMap = mutableMapOf<String, Triple<String, String, String>>()



     /**
      * Collects package names from two sources: the "applist" string, read only when the "apps"
      * preference is "yes", and the "mAllowedAppsVpn" string set. It resolves each name to a label
      * and icon on a background thread, then sets the grid adapter and height on the UI thread. A
      * name that appears in both sources is added twice, and each copy becomes its own grid item.
      */
     fun loadAppGrid() {

         // Set before any work, so an exception thrown later in this method still stops onCreate
         // from calling it again.
         appGridLoaded = true;
        var selectedAppsCount=0;
        var rows = 1;
        val selectedApps = ArrayList<String>()
        val apps = ArrayList<AppGridItem>()

        val sp_apps = Preferences.getDefaultSharedPreferences(mContext)
        val apps_use = sp_apps.getString("apps", "") ?: "";
        if(apps_use=="yes"){
            val app_list = Preferences.getDefaultSharedPreferences(mContext).getString("applist", "") ?: ""

            // Entries are separated by ";" and fields by ",". For example,
            // "pkg,Label,iconAddr,linkAddr" stores key pkg with Triple("Label", "iconAddr",
            // "linkAddr"). An entry with any other number of fields, including an empty entry, is
            // skipped.
            val entries = app_list.split(";")
            for (entry in entries) {
                // dropLastWhile removes trailing empty fields, so "a,b,c,d," still counts as four
                // fields.
                val app_values: List<String> = entry.split(",".toRegex()).dropLastWhile { it.isEmpty() }

                if (app_values.size == 4) {
                    selectedApps.add(app_values[0])
                    appMap[app_values[0]] = Triple(app_values[1], app_values[2], app_values[3])
                }
            }
        }


        // A missing set falls back to the empty set, which adds nothing.
        val selectedAppsAll= Preferences.getDefaultSharedPreferences(mContext).getStringSet("mAllowedAppsVpn", emptySet())
        if (selectedAppsAll != null) {
            selectedApps.addAll(selectedAppsAll)
        }
        // The package manager is taken on the main thread before the background block starts.
        // activity!! throws if the fragment has no host.
        val packageManager: PackageManager = activity!!.getPackageManager()
        doAsync {
            for (mApp in selectedApps) {

                try {
                    // An installed package supplies its own label and icon. When the label is
                    // empty, the package name is shown instead.
                    val appInfo = packageManager.getApplicationInfo(mApp, 0)
                    var name: CharSequence = appInfo.loadLabel(packageManager)

                    if (TextUtils.isEmpty(name)){ name = appInfo.packageName }
                    val icon = appInfo.loadIcon(packageManager)

                    val mappedObject=AppGridItem(icon,name.toString(),mApp);
                    apps.add(mappedObject);selectedAppsCount++
                } catch (e: PackageManager.NameNotFoundException) {
                    if(apps_use=="yes" && appMap.containsKey(mApp)){
                        val app= appMap[mApp]
                        // This opens a network stream, so it must stay inside the background
                        // block. An icon that can't be fetched leaves the item without one.
                        val icon = try { loadDrawableFromUrl(mContext,app?.second) } catch (e: IOException) { null }
                        val mappedObject = AppGridItem(icon, app?.first,mApp)
                        apps.add(mappedObject);selectedAppsCount++
                    }
                }
            }
            // The adapter is set once, with the finished list, after the loop has completed.
            uiThread {

                binding.include.gridView1.setAdapter(CustomGridViewAdapter(mContext, R.layout.row_grid, apps))

                // Five columns match the divide-by-5 row count further down.
                binding.include.gridView1.setNumColumns(5)
                // On a click, an item whose package is not installed but is described in appMap
                // opens its stored link with ACTION_VIEW. The launch-intent attempt below then
                // runs for every item, and any exception it throws is swallowed.
                binding.include.gridView1.setOnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->



                    if(apps.get(position).packageName !=null) {
                        try {
                            // The returned info is not used. The call exists only so that a
                            // missing package reaches the catch branch.
                            val appInfo = packageManager.getApplicationInfo(apps.get(position).packageName, 0)

                        }catch (e: PackageManager.NameNotFoundException) {
                            if(apps_use=="yes"&& appMap.containsKey(apps.get(position).packageName)){
                                val app= appMap[apps.get(position).packageName]
                                try {
                                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app?.third)))
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                        try {

                            val intent =
                                requireActivity().packageManager.getLaunchIntentForPackage(apps.get(position).packageName)
                            startActivity(intent)
                        } catch (e: Exception) {

                        }
                    }

                }

                // Integer division always leaves one spare row, so 0 to 4 apps give 1 row and 5
                // give 2. Installed apps and items rebuilt from appMap both add to selectedAppsCount.
                rows=(selectedAppsCount+5)/5

                // Calculate height based on the number of rows
                val layoutParams = binding.include.gridView1.layoutParams
                layoutParams.height = convertDpToPixels(70* rows,mContext) // Each row has a height of 70dp
                binding.include.gridView1.layoutParams = layoutParams

            }

        }
    }

    /**
     * Blocks on a network read of imageUrl. The use call closes the stream after decoding.
     * decodeStream returns null when the data is not an image, and that null bitmap is wrapped as
     * it is.
     */
    fun loadDrawableFromUrl(context: Context,imageUrl: String?): Drawable {
        val stream = URL(imageUrl).openStream()
        val bitmap = stream.use { BitmapFactory.decodeStream(it) }
        return BitmapDrawable(context.resources, bitmap)
    }




    /**
     * Opens this app's own store page through a market URI. onCreate calls it when the "update"
     * preference is "yes". When no app handles the URI, the exception is only logged.
     */
    fun launchPlayStore() {

        val appPackageName: String = mContext.getApplicationContext().getPackageName() // getPackageName() from Context or Activity object
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    //update setup
    fun launchApk(){
        // Opens a fixed download address with ACTION_VIEW. There is no catch here, so a missing
        // handler throws to the caller.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://downloads.example/app-release.apk")
            )
        )

    }



    /**
     * Reads settings, starts loading the click ad together with its timeout watchdog, builds the
     * app grid, and may send the user to the store.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no host activity, the whole process exits before any field that the rest of the
        // fragment needs is set.
        if(activity==null){
            exitProcess(0);
        }
        // vpnThread, vpnService, connection and sharedPreference must exist before onViewCreated
        // and onResume, which read them.
        mContext = requireActivity()
        vpnThread = OpenVPNThread()
        vpnService = OpenVPNService()
        connection = CheckInternetConnection()
        sharedPreference = SharedPreference(mContext)
        // Each read falls back to its default when the key is missing, and the elvis operator
        // turns a stored null into "". Only rate and loadtimeout have defaults other than "".
        rate = Preferences.getDefaultSharedPreferences(mContext).getString("rate", "no") ?: ""
        clickadmob = Preferences.getDefaultSharedPreferences(mContext).getString("clickadmob", "") ?: ""
        loadtimeout = Preferences.getDefaultSharedPreferences(mContext).getString("loadtimeout", "15") ?: ""
        webads_enabled = Preferences.getDefaultSharedPreferences(mContext).getString("webads", "") ?: ""
        webads_url= Preferences.getDefaultSharedPreferences(mContext).getString("webadsurl", "") ?: ""

        webview_enabled= Preferences.getDefaultSharedPreferences(mContext).getString("webview", "") ?: ""
        webview_url= Preferences.getDefaultSharedPreferences(mContext).getString("webview_url", "") ?: ""
        webview_key= Preferences.getDefaultSharedPreferences(mContext).getString("webview_key", "") ?: ""
        // A failure to start the ad load is swallowed, so the fragment is still created.
        try {
            if (clickadmob == "yes") {
                requestNewInterstitialClick()
            }
        }catch (e: Exception){

        }

        // Watchdog for the click ad. With the default "15" it sleeps 15000 ms on a background
        // thread. If no ad has loaded by then, madFailClick lets the connect button proceed
        // without the ad.
        doAsync {

            Thread.sleep((loadtimeout.toLong()*1000L)) // Wait loadtimeout seconds for the click ad
            uiThread {
                if(clickadmob=="yes" && mInterstitialAdClick==null){
                    madFailClick=true;
                    binding.include.connectionTextStatus.text = "Ready"
                }
            }
        }
        try {
            // Exceptions from building the grid are swallowed so that onCreate still finishes.
            if (!appGridLoaded) {
                loadAppGrid()
            }
        }catch(e: Exception){}

            // Runs on every creation, so while "update" is "yes" the store page opens each time
            // the fragment is created.
            val se = Preferences.getDefaultSharedPreferences(mContext).getString(
                "update", ""
            )
            if (se == "yes"){
                launchPlayStore()
            }


    }
    /**
     * Filled by requestNewInterstitialClick and shown by the connect and disconnect buttons. Its
     * full-screen callback is a HomeInterstitialClickCallback that holds this fragment.
     */
    var mInterstitialAdClick: InterstitialAd? = null
    var mInterstitialAdAdd: InterstitialAd? = null
    /**
     * True once the click ad has failed to load or the onCreate watchdog has expired. It removes
     * the "Please wait" gate.
     */
    private var madFailClick = false;
    /**
     * Set by a connect press once the click ad is ready or has failed. After that, the press goes
     * on to the VPN logic.
     */
    private var shownAdmob = false;
    private var adShown = false;

    /**
     * Loads the click interstitial only when none is held, using the "adidclick" preference as the
     * ad unit id. Both outcomes set the status text to "Ready" and show the add-time button only
     * while not connected.
     */
    fun requestNewInterstitialClick() {
        val adRequest = AdRequest.Builder().build()


        val adId= Preferences.getDefaultSharedPreferences(mContext).getString(
            "adidclick", "") ?: ""

        // Skipping the load while an ad is held keeps repeated calls from replacing it.
        if (mInterstitialAdClick == null) {
            InterstitialAd.load(
                mContext,
                adId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        madFailClick = true;
                        binding.include.connectionTextStatus.text = "Ready"
                        updateAddTime(!connectionStatus)

                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        binding.include.connectionTextStatus.text = "Ready"
                        mInterstitialAdClick = interstitialAd
                        updateAddTime(!connectionStatus)
                        mInterstitialAdClick?.fullScreenContentCallback = HomeInterstitialClickCallback(this@HomeFragment)
                    }})
        }
    }
    /**
     * Loads an add-time interstitial on every call, with no check for one already held, using the
     * "adidadd" preference. AddTime2Button is shown when the ad loads and hidden when loading
     * fails.
     */
    fun requestNewInterstitialAdd() {
        val adRequest = AdRequest.Builder().build()
        val adId= Preferences.getDefaultSharedPreferences(mContext).getString(
            "adidadd", "") ?: ""
        InterstitialAd.load(
            mContext,
            adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    // The add-time button is visible only while an add ad is loaded and not yet
                    // shown.
                    binding.include.AddTime2Button.visibility = View.GONE
                    super.onAdFailedToLoad(p0)

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    binding.include.AddTime2Button.visibility = View.VISIBLE
                    mInterstitialAdAdd = interstitialAd
                    mInterstitialAdAdd?.fullScreenContentCallback = HomeInterstitialAddCallback(this@HomeFragment)
                }
            }
        )
    }



    /**
     * The doAsync block switches straight back to the UI thread. The label is therefore set after
     * onCreateView has returned, when requireView can succeed. If the version lookup fails, the
     * label reads "Version " with nothing after it.
     */
    private fun updateVersion() {
        doAsync {

            uiThread {
                var newVersionName=""
                try {
                    val pInfo: PackageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0)
                    newVersionName = pInfo.versionName
                } catch (e: Exception) {
                    newVersionName = ""
                }

              try {

                    requireView().findViewById<TextView>(R.id.textView_des_nav).text = "Version "+newVersionName
                }catch(e: Exception){}
            }
        }


    }


    /**
     * Inflates the layout, registers the close-app receiver, may open the rating dialog, and asks
     * the consent platform whether it must show its form.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        navController = findNavController()
        updateVersion()

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(
            mContext
        )
        val filter = IntentFilter()
        // The action is the package name plus ".closeapp", matching the check in
        // mBroadcastReceiver. onDestroyView removes the registration, so the receiver lives only
        // as long as the view.
        filter.addAction("${mContext.packageName}.closeapp")
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter)

        try {

            // With rate set to "yes", the rating dialog opens every time the view is created.
            if(rate=="yes") {
                navController.navigate(R.id.action_homeFragment_to_rateus_dialog)
            }
        }catch (e: Exception){

        }


        // The form appears only when the consent platform requires it. Any error passed to the
        // callback is ignored.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(requireActivity()) { }

        return binding.root
    }

    /**
     * Wires the drawer button and the Apps shortcut. A failure to open the drawer is swallowed.
     */
    private fun initClicks() {
        try {
            binding.include.btnDrawer.setOnClickListener {
                try {
                    binding.HomeDrawerLayout.openDrawer(Gravity.LEFT)
                } catch (e: Exception) {

                }
            }
        }catch(e:Exception){}

        binding.include.Apps.setOnClickListener {
                startActivity(Intent(mContext, AppsScreen::class.java))
        }
    }

    /**
     * The drawer is scaled to 96%, given rounded corners and raised. The listener is set after
     * setupWithNavController so that this fragment's handler replaces the one installed there.
     */
    private fun initNavigation() {
        binding.HomeDrawerLayout.setViewScale(Gravity.START, 0.96f)
        binding.HomeDrawerLayout.setRadius(Gravity.START, 20f)
        binding.HomeDrawerLayout.setViewElevation(Gravity.START, 8f)
        binding.navView.setupWithNavController(navController)
        binding.navView.setNavigationItemSelectedListener(this)


    }

    /**
     * Returns true for the six handled menu ids. An unknown id, or any exception while navigating,
     * returns false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                R.id.homeFragment -> {
                    navController.navigate(R.id.homeFragment)
                    binding.HomeDrawerLayout.closeDrawers()
                    return true
                }
                R.id.nav_rate -> {
                    navController.navigate(R.id.action_homeFragment_to_rateus_dialog)
                    binding.HomeDrawerLayout.closeDrawers()
                    return true
                }
                R.id.nav_share -> {
                    shareApp()
                    binding.HomeDrawerLayout.closeDrawers()
                    return true
                }
                R.id.nav_faq -> {
                    binding.HomeDrawerLayout.closeDrawers()
                    navController.navigate(R.id.action_homeFragment_to_faqFragment)
                    return true
                }
                R.id.nav_about -> {
                    navController.navigate(R.id.action_homeFragment_to_about_dialog)
                    binding.HomeDrawerLayout.closeDrawers()
                    return true
                }
                R.id.nav_policy -> {
                    val linkPrivacy = getString(R.string.privacy_policy_link)
                    loadPrivacyPolicy(linkPrivacy)
                    binding.HomeDrawerLayout.closeDrawers()
                    return true
                }
            }
        }catch(e: Exception){}
        return false
    }

    /**
     * An empty link shows an error toast. A link that no app can open is only logged.
     */
    private fun loadPrivacyPolicy(linkPrivacy: String) {
        if (TextUtils.isEmpty(linkPrivacy)) {
            Toasty.error(mContext, resources.getString(R.string.privacy_policy_error), Toast.LENGTH_SHORT, false).show()
        } else {
            try {
                val uri: Uri = Uri.parse(linkPrivacy)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (exception: ActivityNotFoundException) {
                exception.printStackTrace()
            }
        }
    }

    /** Share app using implicit intent */
    private fun shareApp() {
        // The shared text is the description string followed directly by this app's package name,
        // sent through a chooser. Any failure is logged.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_subject))
            val appDespcription: String = getString(R.string.share_app_desp)
            intent.putExtra(Intent.EXTRA_TEXT, appDespcription + mContext.applicationContext.packageName)
            startActivity(Intent.createChooser(intent, getString(R.string.share_app_title)))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Brings the UI in line with the service's current status first, then prepares the OpenVPN log
     * cache in the cache directory and wires the buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isServiceRunning()
        VpnStatus.initLogCache(mContext.cacheDir)
        binding.include.connectionButtonBlock.setOnClickListener {
            // With click ads on, a press passes the gate only once the ad has loaded or failed.
            // For example, a press before either event leaves shownAdmob false, shows "Please
            // wait" and increases failCount.
            if(clickadmob=="yes" && (mInterstitialAdClick!=null || madFailClick)) {
                shownAdmob = true;
            }
            // Showing the ad is posted through doAsync and uiThread, so it runs after this handler
            // finishes, which is after prepareVpn has already been called.
            doAsync {
                uiThread{
                    // The click ad is shown only if the last one was shown more than 300
                    // seconds ago. Otherwise a web ad is shown when web ads are on and at least 10
                    // seconds have passed since the last one.
                    if (clickadmob=="yes" && mInterstitialAdClick != null && showInterstitialAd()) {

                        mInterstitialAdClick?.show(requireActivity())
                    } else {

                        if(webads_enabled=="yes" && showInterstitialAd2()){

                            showWebAds()
                        }
                    }
                }
            }

            if( clickadmob=="yes" && !shownAdmob && !madFailClick){
                Toasty.error(mContext,"Please wait", Toast.LENGTH_SHORT, false).show()
                failCount++;
            }else {
                // Decision table. Not started and a server selected connects. Not started and no
                // server opens the picker. Started and no server warns the user to disconnect
                // first. Started and a server selected shows "Please wait".
                if (!vpnStart && isServerSelected) {
                    failCount=0;
                    prepareVpn()
                } else if (!isServerSelected && !vpnStart) {
                    getServerResult.launch(Intent(mContext, SelectServerScreen::class.java))
                } else if (vpnStart && !isServerSelected) {
                    Toasty.warning(
                        mContext,
                        resources.getString(R.string.disconnect_first),
                        Toast.LENGTH_SHORT,
                        false
                    ).show()
                } else{
                    failCount++;
                    Toasty.error(mContext,"Please wait", Toast.LENGTH_SHORT, false).show()
                }
            }
        }

        // This check runs once, when the view is created, with whatever value failCount has at
        // that moment.
        if(failCount>2){
            prepareVpn()
        }


        binding.include.disconnectButton.setOnClickListener {
            try {
                // nextInt(1, 10) returns 1 to 9, so each disconnect press has about a one-in-nine
                // chance of opening the rating dialog.
                var random = Random.nextInt(1, 10)
                if (random == 1) {
                    navController.navigate(R.id.action_homeFragment_to_rateus_dialog)
                }
            }catch(e: Exception){}
            // When connected, the click ad is shown if more than 300 s have passed since the last
            // one, otherwise a web ad is shown after 10 s. The VPN is stopped in either case.
            if (vpnStart) {
                if (mInterstitialAdClick != null && showInterstitialAd()) {
                    mInterstitialAdClick?.show(requireActivity())
                } else {
                    if(webads_enabled=="yes" && showInterstitialAd2()){
                        showWebAds()
                    }
                }
                confirmDisconnect()
            }
        }



        // Shows the add-time ad only when one has loaded. requestNewInterstitialAdd controls the
        // button's visibility.
        binding.include.AddTime2Button.setOnClickListener {
            if (mInterstitialAdAdd != null) {

                mInterstitialAdAdd?.show(requireActivity())

            }
        }

        initNavigation()
        initClicks()
    }


    fun showWebAds(){
        // The timestamp is stored before launching, so the 10-second window in showInterstitialAd2
        // starts now.
        Preferences.getDefaultSharedPreferences(mContext).edit().putLong("adLastShow2", Date().time).apply()
        val webadsIntent = Intent(mContext, WebAds::class.java)
        // WebAds receives the address through the "weburl" preference, not through an intent
        // extra.
        Preferences.getDefaultSharedPreferences(mContext).edit().putString("weburl", webads_url).apply()
        resultLauncher.launch(webadsIntent)


    }
    /**
     * Registered while the fragment is being constructed, which the activity result API requires.
     * The returned result code is read and then discarded.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
                result ->
            result.resultCode
        }

    /**
     * Measures the time since the "adLastShow" timestamp. A missing key reads as 0, so the gap is
     * huge and the method returns true. For example, 200 s since the last ad returns false and 301
     * s returns true.
     */
    fun showInterstitialAd(): Boolean {
        val adLastShow = Preferences.getDefaultSharedPreferences(mContext).getLong("adLastShow", 0L)
        val diff: Long = Date().time - adLastShow
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        if (seconds > 300) {
            return true
        }
        return false
    }

    /**
     * Same check against "adLastShow2" with a 10-second threshold. The comparison is strict, so
     * exactly 10 s returns false and 11 s returns true.
     */
    fun showInterstitialAd2(): Boolean {
        val adLastShow = Preferences.getDefaultSharedPreferences(mContext).getLong("adLastShow2", 0L)
        val diff: Long = Date().time - adLastShow
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        if (seconds > 10L) {
            return true
        }
        return false
    }

    fun AdShown(){
        adShown=true;
    }

    /**
     * Shows and loads the embedded web view when "webview" is "yes". The request is webview_url
     * with user, pkg and version query parameters appended.
     */
    fun loadWebview() {
        try {
            // Perform the action only once
            webview_first = false

            if (webview_enabled=="yes") {


                // If there is no host activity, this cast throws. The outer catch swallows that
                // and any later failure, and webview_first is already false by then.
                val user = Helper(activity as Activity).username
                binding.include.adWebviewBlock.visibility=View.VISIBLE
                // The web view is found through the activity's view hierarchy, not through
                // binding.
                webview = activity?.findViewById(R.id.ad_webview)
                webview?.settings?.setJavaScriptEnabled(true)
                webview?.settings?.domStorageEnabled =true


                val packageManager = mContext.packageManager
                val packageName = mContext.packageName
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                webview?.loadUrl("${webview_url}?user=${user}&pkg=" + packageInfo.packageName+"&version="+packageInfo.versionName)

                // Set up a WebViewClient to handle page navigation within the WebView
                val  b = Browser_home();                b.setKey(webview_key)
                // Links containing webview_key open outside the web view, as Browser_home decides.
                webview?.webViewClient=b




            }
        } catch (e: Exception) {
        }

    }


        /**
         * The context is stored before super runs. onCreate later replaces it with the activity.
         */
        override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    /**
     * Removes the close-app receiver that onCreateView registered.
     */
    override fun onDestroyView() {
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver)
        super.onDestroyView()
    }

    val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // With no activity, the template yields "null.closeapp", which never matches. A match
            // finishes the activity and removes its task from recents.
            if (action == "${activity?.packageName}.closeapp") {
                activity?.finishAndRemoveTask()
            }
        }
    }

    /**
     * Reads the service's current status and passes it through setStatus so that the UI matches a
     * connection that is already running.
     */
    private fun isServiceRunning() {
        setStatus(OpenVPNService.getStatus())
    }

    /**
     * connection is created in onCreate. The !! throws if this method is called before that.
     */
    private fun getInternetStatus(): Boolean {
        return connection!!.isOnline(mContext)
    }

    /**
     * Channel id and name used by createNotificationChannel and buildNotification. Creating a
     * channel with an existing id updates that channel rather than duplicating it.
     */
    var CHANNEL_ID = "1"
    val channel_name = "tapchannel"
    private fun createNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, channel_name, importance)
        channel.description = "Social VPN"
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds a silent, default-priority notification whose tap opens SplashScreen. Any exception
     * is printed.
     */
    private fun buildNotification(notificationTitle: String?, notificationMessage: String?) {

        try {
            createNotificationChannel()
            // Builds your notification
            val builder = NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSilent(true)

            val intent = Intent(mContext, SplashScreen::class.java) // Activity that activates from notification

            // Android 12 and later require the mutability flag to be stated. Request code 0 makes
            // this pending intent share its identity with any other that uses the same intent and
            // code.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
                )
            )
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        }catch (e: Exception){ println("NoTTTTTT: $e")}
    }

     /**
      * Switches the connected and disconnected layouts only on transitions, then sets the add-time
      * button, then writes text for each known state. Unknown states change only the first two
      * parts.
      */
     fun setStatus(connectionState: String?) {
         binding.include.vpnConnectionTime.visibility = View.VISIBLE
         binding.include.connectionTimeLeftBlock.visibility = View.GONE
        // A null state counts as CONNECTED here. For example, with connectionStatus false,
        // "CONNECTED" resets both counters to "0.0" and shows them. A second "CONNECTED" skips
        // this block.
        if (!connectionStatus && (connectionState=="CONNECTED" || connectionState == null)) {
            connectionStatus = true
            status("Connected")
            binding.include.connectionTextStatus.text = "Connected"
            binding.include.downloadSpeed.text = "0.0"
            binding.include.uploadSpeed.text = "0.0"
            binding.include.downloadSpeed.visibility = View.VISIBLE
            binding.include.uploadSpeed.visibility = View.VISIBLE
            binding.include.downloadBlock.visibility = View.VISIBLE
            binding.include.uploadBlock.visibility = View.VISIBLE

        } else if(connectionStatus && connectionState=="DISCONNECTED") {
            connectionStatus = false;
            status("Connect")
            binding.include.connectionTextStatus.text = "Disconnected"
            binding.include.downloadSpeed.visibility = View.GONE
            binding.include.uploadSpeed.visibility = View.GONE
            binding.include.downloadBlock.visibility = View.GONE
            binding.include.uploadBlock.visibility = View.GONE
        }

         // The add-time button shows only while disconnected and not connecting. For example,
         // after prepareVpn records "Connecting", a "WAIT" broadcast keeps the button hidden
         // because "WAIT" does not change lastStatus.
         if(!connectionStatus && lastStatus != "Connecting"){
             updateAddTime(true)
             binding.include.timeLeftCaption.visibility =View.VISIBLE
         }else{
             updateAddTime(false)
             binding.include.timeLeftCaption.visibility =View.GONE
         }

        // A null state stops here, so vpnStart is not changed by it.
        if (connectionState != null) {
            when (connectionState) {
                "CONNECTED" -> {
                    vpnStart = true
                    status("Connected")
                    binding.include.connectionTextStatus.text = "Connected"
                }
                "RECONNECTING" -> {
                    status("Connecting")
                    binding.include.connectionTextStatus.text = "Reconnecting..."
                }
                "NONETWORK" -> {
                    binding.include.connectionTextStatus.text = "No network connection"
                }
                "GET_CONFIG" -> {
                    binding.include.connectionTextStatus.text = "Getting configuration"
                }
                "ASSIGN_IP" -> {
                    binding.include.connectionTextStatus.text = "Assigning Ip Address"
                }
                "AUTH" -> {
                    binding.include.connectionTextStatus.text = "Authenticating server"
                }
                "WAIT" -> {
                    binding.include.connectionTextStatus.text = "Waiting for server connection"
                }
                "DISCONNECTED" -> {
                    status("Connect")
                    vpnStart = false
                    OpenVPNService.setDefaultStatus()
                    binding.include.connectionTextStatus.text = "Disconnected"
                }
            }
        }
    }

    private fun updateAddTime(visible: Boolean){
        if(visible) {
            binding.include.AddTimeButton.visibility = View.VISIBLE
        }else {
            binding.include.AddTimeButton.visibility = View.GONE
        }
    }

    /**
     * Only "Connect", "Connecting" and "Connected" change views. The other names are only
     * recorded. lastStatus is updated after the handler runs, so onConnectionDone still sees the
     * previous value.
     */
    private fun status(status: String) {
        when (status) {
            "Connect" -> onDisconnectDone()
            "Connecting" -> onConnecting()
            "loading" -> status == "loading"
            "invalidDevice" -> status == "invalidDevice"
            "authenticationCheck" -> status  == "authenticationCheck"
            "Connected" -> onConnectionDone()
            "tryDifferentServer"-> status  == "tryDifferentServer"
        }
        lastStatus = status
    }


    //--------------------VPN Engine Starts here -------------------
    private fun prepareVpn() {

        // When not started, it checks for internet access first. VpnService.prepare returns an
        // intent only when the user must grant permission, and that intent goes to vpnResult.
        // Otherwise the tunnel starts at once. When already started, it stops instead.
        if (!vpnStart) {
            if (getInternetStatus()) {

                // Checking VPN permission
                val intent = VpnService.prepare(mContext)
                if (intent != null) {
                    vpnResult.launch(intent)
                } else startVpn()
                // "Connecting" is recorded even while the permission dialog is still open.
                status("Connecting")


            } else {
                Toasty.error(mContext,"No Internet Connection", Toast.LENGTH_SHORT, false).show()
            }
        } else if (stopVpn()) {
            Toasty.success(mContext,"Disconnect Successfully", Toast.LENGTH_SHORT, false).show()
        }
    }

    /**
     * Stops the tunnel without prepareVpn's success toast.
     */
    private fun confirmDisconnect() {

        stopVpn()

    }

    /**
     * Returns true after stopping and resetting the label. If stop throws, vpnStart stays
     * unchanged and the result is false.
     */
    private fun stopVpn(): Boolean {
        try {
            OpenVPNThread.stop()
            status("Connect")
            vpnStart = false
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens the server picker. The result code is read and then ignored.
     */
    private val getServerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.resultCode
    }
    // Permission Launcher for Vpn
    private val vpnResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Permission granted starts the tunnel. A refusal only shows a toast.
            if (it.resultCode == Activity.RESULT_OK) startVpn()
            else mContext.toast(
                "For a successful VPN connection, permission must be granted."
            )
        }

    /**
     * Starts the tunnel through OpenVpnApi, passing null config and country. An IOException or
     * RemoteException is only logged, and vpnStart stays false.
     */
    private fun startVpn() {
        try {

            OpenVpnApi.startVpn(
                mContext,  // Context
                null,  // Config file data as string
                null,  // Country (only for display)
                "vpn",  // Username (can be null or empty)
                "YOUR_VPN_PASSWORD"  // Password (can be null or empty)
            )


            binding.include.connectionTextStatus.text = "Connecting..."
            vpnStart = true

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }


    }

    /**
     * Writes the duration and byte counters to their views. lastPacketReceive is accepted but not
     * displayed.
     */
    fun updateConnectionStatus(
        duration: String,
        lastPacketReceive: String,
        byteIn: String,
        byteOut: String
    ) {
        binding.include.vpnConnectionTime.text  = duration
        binding.include.downloadSpeed.text = byteIn
        binding.include.uploadSpeed.text = byteOut
    }


    /**
     * Handles "connectionState" broadcasts. The two try blocks are separate, so a failure in
     * setStatus still lets the counters update.
     */
    var broadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                var duration = intent.getStringExtra("duration")
                var lastPacketReceive = intent.getStringExtra("lastPacketReceive")
                var byteIn = intent.getStringExtra("byteIn")
                var byteOut = intent.getStringExtra("byteOut")




                // A missing extra falls back to a zero value. For example, a broadcast carrying
                // only state shows "00:00:00" and "0.0".
                if (duration == null) duration = "00:00:00"
                if (lastPacketReceive == null) lastPacketReceive = "0"
                if (byteIn == null) byteIn = "0.0"
                if (byteOut == null) byteOut = "0.0"
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Holds 0 until the first resume. After that it is the time of the last pause.
     */
    var lastTime:Long = 0L
    override fun onResume() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            broadcastReceiver!!,
            IntentFilter("connectionState")
        );
        // 1000 * 60 * 5 is 300000 ms. lastTime is set on the first resume and at each pause, so a
        // resume more than five minutes after the user left restarts the app at SplashScreen with a
        // cleared task.
        if(lastTime!=0L && System.currentTimeMillis() - lastTime > (1000 * 60) * 5) {

            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK,
            // which is why both are set.
            val intent = Intent(context, SplashScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

            try {
                // The rest of onResume still runs after finish is requested.
                activity?.finish()
            }catch(e: Exception){

            }
        }else if(lastTime==0L){
            lastTime = System.currentTimeMillis()
        }

        setStatus(OpenVPNService.getStatus())
        // Once loadWebview has run, later resumes skip it.
        if (webview_first) {



            loadWebview()


        }
        // A server kept from an earlier session is restored only when none is held in memory.
        if (globalServer == null) {
            if (sharedPreference.isPrefsHasServer()) {

                globalServer = sharedPreference.getServer()
                isServerSelected = true
            }
        }

        super.onResume()
    }

    /**
     * Unregisters the receiver that onResume registered and records the pause time for the
     * five-minute check.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver!!);
        lastTime = System.currentTimeMillis()

        super.onPause()
    }

    override fun onStop() {
        // Saves the selected server when the fragment stops, so the next onResume can restore it.
        if (globalServer != null) sharedPreference.saveServer(globalServer!!)
        super.onStop()
    }

    /**
     * Web view client that sends links containing its key to an outside app, and leaves all other
     * links to the web view.
     */
    private class Browser_home : WebViewClient() {
        var linkKey: String = ""

        fun setKey(key: String) {
            linkKey = key

        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)


        }



        /**
         * A matching link opens through ACTION_VIEW and returns true, so the web view does not
         * load it. If no app can open it, the call falls through to the default handling and the
         * web view loads the link itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView,url: String): Boolean {
            if (url.contains(linkKey)) {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                    return true
                } catch (e: java.lang.Exception) {
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }



        /**
         * Load errors are ignored.
         */
        override fun onReceivedError(view: WebView, errorCode: Int,
                                     description: String, failingUrl: String) {
        }

    }

    /**
     * Returns the button to "START", shows the connect block and hides the connected details and
     * the disconnect button.
     */
    private fun onDisconnectDone() {
        binding.include.StartText.text = "START"
        binding.include.connectionTextBlock.visibility = View.VISIBLE
        binding.include.connectionButtonBlock.visibility = View.VISIBLE
        binding.include.afterConnectionDetailBlock.visibility = View.GONE
        binding.include.disconnectButton.visibility = View.GONE
    }
    private fun onConnecting() {
        binding.include.StartText.text = "STARTING"
    }
    /**
     * Shows the connected layout and rolls nextInt(1, 20), which gives 1 to 19, so about a
     * one-in-nineteen chance of the rating dialog.
     */
    private fun onConnectionDone() {
        binding.include.StartText.text = "STOP"
        binding.include.connectionTextBlock.visibility = View.GONE
        binding.include.connectionTextBlock.visibility = View.GONE
        binding.include.afterConnectionDetailBlock.visibility = View.VISIBLE
        binding.include.disconnectButton.visibility = View.VISIBLE

        // When CONNECTED arrives, setStatus calls status("Connected") twice. The first call rolls
        // because lastStatus is still the earlier value. The second call sees "Connected" and
        // skips the roll.
        if (lastStatus!="Connected") {
            try {
                var random = Random.nextInt(1, 20)
                if (random == 1) {
                    navController.navigate(R.id.action_homeFragment_to_rateus_dialog)
                }
            } catch (e: Exception) {
            }
        }

    }
}
