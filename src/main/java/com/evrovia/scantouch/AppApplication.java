/*
 * Acts as the app's hand-written dependency container. The Application subclass builds the
 * services, repositories and view models by calling its own getters, and those getters call
 * further getters for their dependencies. A few objects are created lazily and cached in fields,
 * so every graph built later shares them: the Room database, the article database, the preferences
 * wrapper, the intercepted OkHttp client and its Retrofit API, the login handler and the
 * report-type filter. Most other getters construct a new object on each call. At process start it
 * loads ThreeTen time-zone data, installs the default EventBus and runs the notification channel
 * configurator. Two HTTP stacks exist: one with request and response interceptors for normal API
 * traffic, and a plain one used by the login handler, the subscription checker and the response
 * interceptor.
 */
package com.evrovia.scantouch;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;
import androidx.work.WorkManager;

import com.google.zxing.MultiFormatWriter;
import com.evrovia.scantouch.api.RequestCreator;
import com.evrovia.scantouch.api.RequestInterceptor;
import com.evrovia.scantouch.api.ResponseHeaderProcessor;
import com.evrovia.scantouch.api.ResponseInterceptor;
import com.evrovia.scantouch.api.ScanTouchApi;
import com.evrovia.scantouch.api.ScanTouchApiHandler;
import com.evrovia.scantouch.api.ScanTouchApiInnerHandler;
import com.evrovia.scantouch.article.sync.ArticleSyncChecker;
import com.evrovia.scantouch.article.sync.ArticleSynchronizer;
import com.evrovia.scantouch.barcode.BarcodeValidator;
import com.evrovia.scantouch.barcode.type.BarcodeTypesProvider;
import com.evrovia.scantouch.barcode.type.BarcodeTypesRepository;
import com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel;
import com.evrovia.scantouch.barcode.type.setting.BarcodeTypeSettingSynchronizer;
import com.evrovia.scantouch.barcode.type.setting.BarcodeTypeSettingsProvider;
import com.evrovia.scantouch.branch.list.BranchListProvider;
import com.evrovia.scantouch.branch.list.BranchListViewModel;
import com.evrovia.scantouch.branch.sync.BranchSynchronizer;
import com.evrovia.scantouch.database.ArticleDatabase;
import com.evrovia.scantouch.database.Preferences;
import com.evrovia.scantouch.files.FilesManager;
import com.evrovia.scantouch.helper.SystemHelper;
import com.evrovia.scantouch.imprint.ImprintViewModel;
import com.evrovia.scantouch.json.JsonErrorParser;
import com.evrovia.scantouch.login.LoginHandler;
import com.evrovia.scantouch.login.LoginValidator;
import com.evrovia.scantouch.login.LoginViewModel;
import com.evrovia.scantouch.main.MainRepository;
import com.evrovia.scantouch.main.MainViewModel;
import com.evrovia.scantouch.navigation.NavigationProvider;
import com.evrovia.scantouch.navigation.NavigationRepository;
import com.evrovia.scantouch.navigation.NavigationViewModel;
import com.evrovia.scantouch.notification.NotificationChannelConfigurator;
import com.evrovia.scantouch.notification.Notificator;
import com.evrovia.scantouch.order.OrderRepository;
import com.evrovia.scantouch.order.OrderValidator;
import com.evrovia.scantouch.order.OrderViewModel;
import com.evrovia.scantouch.pin.PinManager;
import com.evrovia.scantouch.pin.PinValidator;
import com.evrovia.scantouch.pin.PinViewModel;
import com.evrovia.scantouch.report.ReportConfirmer;
import com.evrovia.scantouch.report.ReportDeleter;
import com.evrovia.scantouch.report.ReportEntryDeleter;
import com.evrovia.scantouch.report.ReportFinisher;
import com.evrovia.scantouch.report.ReportManager;
import com.evrovia.scantouch.report.ReportQuantityChecker;
import com.evrovia.scantouch.report.ReportRepository;
import com.evrovia.scantouch.report.ReportViewModel;
import com.evrovia.scantouch.report.entry.ReportEntryCounter;
import com.evrovia.scantouch.report.header.ReportHeaderProvider;
import com.evrovia.scantouch.report.header.ReportHeaderValidator;
import com.evrovia.scantouch.report.header.ReportHeaderViewModel;
import com.evrovia.scantouch.report.list.ReportListRepository;
import com.evrovia.scantouch.report.list.ReportListViewModel;
import com.evrovia.scantouch.report.type.ReportTypesFilter;
import com.evrovia.scantouch.report.type.ReportTypesProvider;
import com.evrovia.scantouch.report.type.ReportTypesViewModel;
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingProvider;
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingRepository;
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingSynchronizer;
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel;
import com.evrovia.scantouch.report.upload.ReportUploader;
import com.evrovia.scantouch.room.AppDatabase;
import com.evrovia.scantouch.scan.BarcodeFormatChecker;
import com.evrovia.scantouch.scan.ScanAnomalyFilter;
import com.evrovia.scantouch.scan.ScanBeeper;
import com.evrovia.scantouch.scan.ScanHandler;
import com.evrovia.scantouch.scan.ScanResultFilter;
import com.evrovia.scantouch.settings.SettingsRepository;
import com.evrovia.scantouch.settings.SettingsSynchronizer;
import com.evrovia.scantouch.settings.SettingsViewModel;
import com.evrovia.scantouch.subscription.SubscriptionChecker;
import com.evrovia.scantouch.user.UserManager;
import com.evrovia.scantouch.zxing.ZxingActivityModel;
import com.evrovia.support.helper.InputMethodHelper;
import com.evrovia.support.helper.Networker;
import com.evrovia.support.helper.Officer;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.moshi.Moshi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class AppApplication extends Application {
    public static final String TAG = "AppApplication";

    /**
     * Lazily filled caches. Each stays null until its getter first runs, and after that the getter
     * returns the same object for the life of the process. Any state these objects hold is
     * therefore shared by every repository and view model built afterwards.
     */
    private OkHttpClient okHttpClient;
    /**
     * Because this handler is cached, it keeps the SubscriptionChecker, UserManager and
     * AppWorkScheduler it received on first creation, even though those getters return fresh
     * objects to every other caller.
     */
    private LoginHandler loginHandler;
    private ScanTouchApi scanTouchApi;
    private Preferences preferences;
    private AppDatabase appDatabase;
    private ArticleDatabase articleDatabase;
    /**
     * ReportListRepository, NavigationRepository and NavigationViewModel all receive this one
     * instance, so whatever state the filter holds is seen by each of them.
     */
    private ReportTypesFilter reportTypesFilter;

    @Override
    public void onCreate() {
        super.onCreate();
        // ThreeTen's time-zone data must be loaded before any org.threeten.bp date or zone class
        // is used. Doing it first here covers every component the process later starts.
        AndroidThreeTen.init(this);
        // Must run before anything calls EventBus.getDefault(). installDefaultEventBus() throws an
        // EventBusException if a default instance already exists, and afterwards getDefault()
        // returns the bus configured here.
        initEventBus();
        // Application.onCreate runs before any activity, service or receiver of the process is
        // created, so the channel setup done here precedes their work.
        getNotificationChannelConfigurator().init();
    }

    /**
     * WorkManager.getInstance returns the process-wide instance, so every AppWorkScheduler built
     * by getAppWorkScheduler wraps the same WorkManager, even though the scheduler objects
     * themselves are new per call.
     */
    public WorkManager getWorkManager() {
        return WorkManager.getInstance(this);
    }

    // Configuration methods

    private void initEventBus() {
        EventBusBuilder eventBusBuilder = EventBus.builder();
        // Only turns off EventBus's log line for events posted with no registered subscriber;
        // delivery otherwise follows the builder's defaults.
        eventBusBuilder.logNoSubscriberMessages(false);
        eventBusBuilder.installDefaultEventBus();
    }

    /**
     * A fresh AppConfiguration on each call, so getScanTouchApi, getLoginScanTouchApi,
     * NavigationProvider and ReportTypesProvider each read from their own instance.
     */
    public AppConfiguration getMainConfiguration() {
        return new AppConfiguration();
    }

    public InputMethodHelper getInputMethodHelper() {
        return new InputMethodHelper(this);
    }

    public AppDialogManager getAppDialogManager() {
        // The dialog manager is new per call but is backed by the cached Preferences wrapper
        // shared with the rest of the graph.
        Preferences preferences = getPreferences();
        return new AppDialogManager(preferences);
    }

    public Networker getNetworker() {
        return new Networker(this);
    }

    // Database methods

    public AppDatabase getAppDatabase() {
        // Built once on first use under the database name "main". No builder options are set, so
        // Room's defaults apply, including throwing IllegalStateException for queries run on the
        // main thread; DAO calls must come from background threads.
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(this, AppDatabase.class, "main")
                    .build();
        }
        return appDatabase;
    }

    public ArticleDatabase getArticleDatabase() {
        // Created on first use from a FilesManager made just for it, and returned on later calls.
        // getFilesManager still hands every other caller a separate FilesManager object.
        if (articleDatabase == null) {
            FilesManager filesManager = getFilesManager();
            articleDatabase = new ArticleDatabase(filesManager);
        }
        return articleDatabase;
    }

    public Preferences getPreferences() {
        if (preferences == null) {
            // Wraps the app's default SharedPreferences file, the same file PreferenceManager
            // returns elsewhere in the process, so values written outside this wrapper are visible
            // through it too.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            preferences = new Preferences(defaultSharedPreferences);
        }
        return preferences;
    }

    public Officer getOfficer() {
        return new Officer(this);
    }

    // Api and network methods

    public OkHttpClient getOkHttpClient() {
        // Built once and then reused; getScanTouchApi is the only consumer shown. The interceptor
        // getters run during this builder chain, before the field is assigned.
        if (okHttpClient == null) {
            // All three timeouts are five minutes. Interceptors run in the order added, so
            // RequestInterceptor sees each outgoing request first and passes it on to
            // ResponseInterceptor. The response then travels back out through RequestInterceptor,
            // and ResponseInterceptor always works on the request as RequestInterceptor altered
            // it.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(getRequestInterceptor())
                    .addInterceptor(getResponseInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    public OkHttpClient getLoginOkHttpClient() {
        // Each call gives a new client with the same five-minute timeouts but no interceptors, so
        // requests through it are not touched by RequestInterceptor or ResponseInterceptor. It
        // starts from a new Builder rather than okHttpClient.newBuilder(), so it has its own
        // connection pool and dispatcher.
        return new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();
    }

    public RequestInterceptor getRequestInterceptor() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        RequestCreator requestCreator = getRequestCreator();

        // RequestInterceptor and ResponseInterceptor each get their own RequestCreator from
        // getRequestCreator, but the same cached Preferences and AppDatabase.
        return new RequestInterceptor(preferences, appDatabase, requestCreator);
    }

    public ResponseInterceptor getResponseInterceptor() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        // The response interceptor gets the login API, whose client has no interceptors, so calls
        // it makes while handling a response are not intercepted again. Using getScanTouchApi here
        // would call getOkHttpClient while okHttpClient is still null. That would build another
        // ResponseInterceptor, and the recursion would continue until the stack overflows.
        ScanTouchApi scanTouchApi = getLoginScanTouchApi();
        ResponseHeaderProcessor responseHeaderProcessor = getResponseHeaderProcessor();
        RequestCreator requestCreator = getRequestCreator();
        SystemHelper systemHelper = getSystemHelper();

        return new ResponseInterceptor(preferences, appDatabase, scanTouchApi,
                responseHeaderProcessor, requestCreator, systemHelper);
    }

    /**
     * Pairs the plain error handler with a SubscriptionChecker. The uploader and the synchronizers
     * that use the intercepted API receive this variant, while LoginHandler and
     * SubscriptionChecker get the plain handler from getScanTouchApiHandler.
     */
    public ScanTouchApiInnerHandler getScanTouchApiInnerHandler() {
        ScanTouchApiHandler apiHandler = getScanTouchApiHandler();
        SubscriptionChecker subscriptionChecker = getSubscriptionChecker();

        return new ScanTouchApiInnerHandler(apiHandler, subscriptionChecker);
    }

    public ScanTouchApiHandler getScanTouchApiHandler() {
        // Each handler gets its own JsonErrorParser, which in turn gets its own Moshi from
        // getMoshi.
        JsonErrorParser jsonErrorParser = getJsonErrorParser();

        return new ScanTouchApiHandler(jsonErrorParser);
    }

    public ScanTouchApi getScanTouchApi() {
        // Created once. The Retrofit proxy is bound to the cached intercepted client and to the
        // base URL read on first use; later calls return it without consulting AppConfiguration
        // again.
        if (scanTouchApi == null) {
            OkHttpClient okHttpClient = getOkHttpClient();
            Moshi moshi = getMoshi();
            AppConfiguration mainConfiguration = getMainConfiguration();

            // Retrofit's build() throws IllegalArgumentException if a base URL with path segments
            // does not end in a slash. Request and response bodies are converted to and from JSON
            // by Moshi.
            scanTouchApi = new Retrofit.Builder()
                    .baseUrl(mainConfiguration.getApiBaseUrl())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .client(okHttpClient)
                    .build()
                    .create(ScanTouchApi.class);
        }
        return scanTouchApi;
    }

    /**
     * Each call builds a new Retrofit instance on a new interceptor-free client. LoginHandler,
     * SubscriptionChecker and ResponseInterceptor each keep the one made for them.
     */
    public ScanTouchApi getLoginScanTouchApi() {
        Moshi moshi = getMoshi();
        AppConfiguration mainConfiguration = getMainConfiguration();

        return new Retrofit.Builder()
                .baseUrl(mainConfiguration.getApiBaseUrl())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(getLoginOkHttpClient())
                .build()
                .create(ScanTouchApi.class);
    }

    public ResponseHeaderProcessor getResponseHeaderProcessor() {
        return new ResponseHeaderProcessor();
    }

    public RequestCreator getRequestCreator() {
        return new RequestCreator();
    }

    public LoginHandler getLoginHandler() {
        // The first call assembles the handler from the login API, the plain error handler and
        // freshly built helpers. Later calls return that same handler, so LoginViewModel instances
        // created at different times share it.
        if (loginHandler == null) {
            ScanTouchApi scanTouchApi = getLoginScanTouchApi();
            ScanTouchApiHandler scanTouchApiHandler = getScanTouchApiHandler();
            AppDatabase appDatabase = getAppDatabase();
            UserManager userManager = getUserManager();
            ResponseHeaderProcessor responseHeaderProcessor = getResponseHeaderProcessor();
            SystemHelper systemHelper = getSystemHelper();
            SubscriptionChecker subscriptionChecker = getSubscriptionChecker();
            AppWorkScheduler appWorkScheduler = getAppWorkScheduler();

            loginHandler = new LoginHandler(scanTouchApi, scanTouchApiHandler, appDatabase, userManager, responseHeaderProcessor,
                    systemHelper, subscriptionChecker, appWorkScheduler);
        }
        return loginHandler;
    }

    public ReportUploader getReportUploader() {
        // Uses the intercepted API with the subscription-aware handler. Unlike LoginHandler, the
        // uploader and all its helpers are rebuilt on every call.
        ScanTouchApi scanTouchApi = getScanTouchApi();
        ScanTouchApiInnerHandler scanTouchApiHandler = getScanTouchApiInnerHandler();
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        Notificator notificator = getNotificator();

        return new ReportUploader(scanTouchApi, scanTouchApiHandler, appDatabase, preferences, notificator);
    }

    // Other methods

    public Moshi getMoshi() {
        // A default Moshi with no adapters registered is built per call, so JSON is handled only
        // by Moshi's standard adapter lookup.
        return new Moshi.Builder()
                .build();
    }

    public NavigationProvider getNavigationProvider() {
        AppConfiguration mainConfiguration = getMainConfiguration();
        return new NavigationProvider(mainConfiguration);
    }

    public ReportManager getReportManager() {
        // Each ReportManager gets its own BarcodeValidator but shares both cached databases and
        // the preferences wrapper with the rest of the graph.
        AppDatabase appDatabase = getAppDatabase();
        ArticleDatabase articleDatabase = getArticleDatabase();
        Preferences preferences = getPreferences();
        BarcodeValidator barcodeValidator = getBarcodeValidator();

        return new ReportManager(appDatabase, articleDatabase, preferences, barcodeValidator);
    }

    public ReportHeaderValidator getReportHeaderValidator() {
        AppDatabase appDatabase = getAppDatabase();
        return new ReportHeaderValidator(appDatabase);
    }

    public ReportConfirmer getReportConfirmer() {
        ReportHeaderValidator reportHeaderValidator = getReportHeaderValidator();
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        return new ReportConfirmer(reportHeaderValidator, appDatabase, preferences);
    }

    public ReportDeleter getReportDeleter() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        // ReportDeleter and ReportEntryDeleter each receive a separate PinValidator alongside the
        // shared preferences and database.
        PinValidator pinValidator = getPinValidator();
        return new ReportDeleter(preferences, appDatabase, pinValidator);
    }

    public BarcodeFormatChecker getBarcodeFormatChecker() {
        return new BarcodeFormatChecker();
    }

    public SettingsSynchronizer getSettingsSynchronizer() {
        // Built from the intercepted API, the subscription-aware handler and two sub-synchronizers
        // that both hold the cached AppDatabase. LoginViewModel and SettingsRepository each
        // receive their own instance.
        ScanTouchApi scanTouchApi = getScanTouchApi();
        ScanTouchApiInnerHandler scanTouchApiHandler = getScanTouchApiInnerHandler();
        Preferences preferences = getPreferences();
        ReportTypeSettingSynchronizer reportTypeSettingSynchronizer = getReportTypeSettingSynchronizer();
        BarcodeTypeSettingSynchronizer barcodeTypeSettingSynchronizer = getBarcodeTypeSettingSynchronizer();

        return new SettingsSynchronizer(scanTouchApi, scanTouchApiHandler, preferences, reportTypeSettingSynchronizer, barcodeTypeSettingSynchronizer);
    }

    public BranchListProvider getBranchListProvider() {
        Networker networker = getNetworker();
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        // The provider gets its own BranchSynchronizer, which talks to the intercepted API through
        // the subscription-aware handler.
        BranchSynchronizer branchSynchronizer = getBranchSynchronizer();

        return new BranchListProvider(networker, appDatabase, preferences, branchSynchronizer);
    }

    public BranchSynchronizer getBranchSynchronizer() {
        AppDatabase appDatabase = getAppDatabase();
        ScanTouchApi scanTouchApi = getScanTouchApi();
        ScanTouchApiInnerHandler scanTouchApiHandler = getScanTouchApiInnerHandler();
        return new BranchSynchronizer(appDatabase, scanTouchApi, scanTouchApiHandler);
    }

    public ArticleSynchronizer getArticleSynchronizer() {
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        ScanTouchApi scanTouchApi = getScanTouchApi();
        ScanTouchApiInnerHandler scanTouchApiHandler = getScanTouchApiInnerHandler();
        ArticleSyncChecker articleSyncChecker = getArticleSyncChecker();
        // This FilesManager is a different object from the one the cached ArticleDatabase was
        // built with, though both are built on the same Application.
        FilesManager filesManager = getFilesManager();

        return new ArticleSynchronizer(appDatabase, preferences, scanTouchApi, scanTouchApiHandler, articleSyncChecker, filesManager);
    }

    public ArticleSyncChecker getArticleSyncChecker() {
        Networker networker = getNetworker();
        Preferences preferences = getPreferences();

        return new ArticleSyncChecker(networker, preferences);
    }

    public ReportTypesFilter getReportTypesFilter() {
        if (reportTypesFilter == null) {
            reportTypesFilter = new ReportTypesFilter();
        }
        return reportTypesFilter;
    }

    public JsonErrorParser getJsonErrorParser() {
        Moshi moshi = getMoshi();
        return new JsonErrorParser(moshi);
    }

    public FilesManager getFilesManager() {
        return new FilesManager(this);
    }

    public Notificator getNotificator() {
        return new Notificator(this);
    }

    public ScanBeeper getScanBeeper() {
        Preferences preferences = getPreferences();
        // Passing the Application rather than an activity as the Context means a beeper that is
        // held longer cannot keep an activity alive.
        return new ScanBeeper(preferences, this);
    }

    public ReportFinisher getReportFinisher() {
        UserManager userManager = getUserManager();
        AppDatabase database = getAppDatabase();
        OrderValidator orderValidator = getOrderValidator();
        ReportQuantityChecker reportQuantityChecker = getReportQuantityChecker();
        // Each finisher gets a new UserManager, OrderValidator, ReportQuantityChecker and
        // AppWorkScheduler. OrderViewModel, ReportViewModel and ReportListViewModel therefore hold
        // separate finishers that share the cached database, preferences and the process-wide
        // WorkManager.
        AppWorkScheduler appWorkScheduler = getAppWorkScheduler();

        return new ReportFinisher(userManager, database, orderValidator, reportQuantityChecker, appWorkScheduler);
    }

    public LoginValidator getLoginValidator() {
        return new LoginValidator();
    }

    public ReportTypesProvider getReportTypesProvider() {
        AppConfiguration mainConfiguration = getMainConfiguration();
        return new ReportTypesProvider(mainConfiguration);
    }

    public PinValidator getPinValidator() {
        return new PinValidator();
    }

    public PinManager getPinManager() {
        Preferences preferences = getPreferences();
        PinValidator pinValidator = getPinValidator();

        return new PinManager(preferences, pinValidator);
    }

    public OrderValidator getOrderValidator() {
        return new OrderValidator();
    }

    public ReportEntryCounter getReportEntryCounter() {
        return new ReportEntryCounter();
    }

    public ReportQuantityChecker getReportQuantityChecker() {
        ReportEntryCounter reportEntryCounter = getReportEntryCounter();

        return new ReportQuantityChecker(reportEntryCounter);
    }

    public MultiFormatWriter getMultiFormatWriter() {
        return new MultiFormatWriter();
    }

    public BarcodeValidator getBarcodeValidator() {
        Preferences preferences = getPreferences();
        // MultiFormatWriter is ZXing's encoder that renders text as a BitMatrix in a requested
        // barcode format; each validator gets its own writer.
        MultiFormatWriter multiFormatWriter = getMultiFormatWriter();

        return new BarcodeValidator(preferences, multiFormatWriter);
    }

    public SystemHelper getSystemHelper() {
        ContentResolver contentResolver = getContentResolver();

        return new SystemHelper(contentResolver);
    }

    public SubscriptionChecker getSubscriptionChecker() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        // Uses the login API and the plain error handler rather than ScanTouchApiInnerHandler,
        // which itself wraps a SubscriptionChecker. Its requests therefore bypass both
        // interceptors and that wrapper.
        ScanTouchApi scanTouchApi = getLoginScanTouchApi();
        ScanTouchApiHandler scanTouchApiHandler = getScanTouchApiHandler();
        SystemHelper systemHelper = getSystemHelper();

        return new SubscriptionChecker(preferences, appDatabase, scanTouchApi, scanTouchApiHandler, systemHelper);
    }

    public AppWorkScheduler getAppWorkScheduler() {
        WorkManager workManager = getWorkManager();

        return new AppWorkScheduler(workManager);
    }

    public NotificationChannelConfigurator getNotificationChannelConfigurator() {
        // The cast matches what getSystemService returns for the NOTIFICATION_SERVICE key.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        return new NotificationChannelConfigurator(this, notificationManager);
    }

    public ReportListRepository getReportListRepository() {
        ReportTypesProvider reportTypesProvider = getReportTypesProvider();
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        // Shares the cached ReportTypesFilter with the navigation classes but gets its own
        // ReportTypesProvider and AppWorkScheduler.
        ReportTypesFilter reportTypesFilter = getReportTypesFilter();
        AppWorkScheduler appWorkScheduler = getAppWorkScheduler();

        return new ReportListRepository(appDatabase, reportTypesProvider, preferences, reportTypesFilter, appWorkScheduler);
    }

    public UserManager getUserManager() {
        Preferences preferences = getPreferences();
        AppWorkScheduler appWorkScheduler = getAppWorkScheduler();

        return new UserManager(preferences, appWorkScheduler);
    }

    public ReportEntryDeleter getReportEntryDeleter() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        PinValidator pinValidator = getPinValidator();

        return new ReportEntryDeleter(preferences, appDatabase, pinValidator);
    }

    public ScanAnomalyFilter getScanAnomalyFilter() {
        return new ScanAnomalyFilter();
    }

    public ScanResultFilter getScanResultFilter() {
        ScanAnomalyFilter scanAnomalyFilter = getScanAnomalyFilter();

        return new ScanResultFilter(scanAnomalyFilter);
    }

    public ScanHandler getScanHandler() {
        BarcodeFormatChecker barcodeFormatChecker = getBarcodeFormatChecker();
        ScanBeeper scanBeeper = getScanBeeper();
        // This ReportManager comes from its own getReportManager call, so it is a separate object
        // from any manager the caller also holds.
        ReportManager reportManager = getReportManager();

        return new ScanHandler(barcodeFormatChecker, scanBeeper, reportManager);
    }


    // Repositories

    public NavigationRepository getNavigationRepository() {
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        ReportTypesProvider reportTypesProvider = getReportTypesProvider();
        // The same cached filter that NavigationViewModel and ReportListRepository receive.
        ReportTypesFilter reportTypesFilter = getReportTypesFilter();

        return new NavigationRepository(appDatabase, preferences, reportTypesProvider, reportTypesFilter);
    }

    public ReportTypeSettingProvider getReportTypeSettingProvider() {
        AppDatabase appDatabase = getAppDatabase();
        return new ReportTypeSettingProvider(appDatabase);
    }

    public ReportHeaderProvider getReportHeaderProvider() {
        ReportTypeSettingProvider reportTypeSettingProvider = getReportTypeSettingProvider();
        Preferences preferences = getPreferences();
        return new ReportHeaderProvider(reportTypeSettingProvider, preferences);
    }

    public BarcodeTypesProvider getBarcodeTypesProvider() {
        return new BarcodeTypesProvider();
    }

    public BarcodeTypeSettingSynchronizer getBarcodeTypeSettingSynchronizer() {
        AppDatabase appDatabase = getAppDatabase();
        return new BarcodeTypeSettingSynchronizer(appDatabase);
    }

    public BarcodeTypeSettingsProvider getBarcodeTypeSettingsProvider() {
        BarcodeTypesProvider barcodeTypesProvider = getBarcodeTypesProvider();
        return new BarcodeTypeSettingsProvider(barcodeTypesProvider);
    }

    public BarcodeTypesRepository getBarcodeTypesRepository() {
        BarcodeTypeSettingsProvider barcodeTypeSettingsProvider = getBarcodeTypeSettingsProvider();
        AppDatabase appDatabase = getAppDatabase();
        return new BarcodeTypesRepository(barcodeTypeSettingsProvider, appDatabase);
    }

    public OrderRepository getOrderRepository() {
        // OrderRepository holds a ReportRepository of its own, separate from the one
        // getReportViewModel creates; both sit on the same cached database and preferences.
        ReportRepository reportRepository = getReportRepository();
        AppDatabase database = getAppDatabase();

        return new OrderRepository(reportRepository, database);
    }

    public ReportRepository getReportRepository() {
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        ReportTypeSettingProvider reportTypeSettingProvider = getReportTypeSettingProvider();
        BarcodeTypeSettingsProvider barcodeTypeSettingsProvider = getBarcodeTypeSettingsProvider();

        return new ReportRepository(appDatabase, preferences, reportTypeSettingProvider, barcodeTypeSettingsProvider);
    }


    // View model

    public AppViewModelFactory getAppViewModelFactory() {
        // The factory is handed this Application. The view-model getters below each build a new
        // dependency graph around the cached shared objects.
        return new AppViewModelFactory(this);
    }

    public BarcodeTypesViewModel getBarcodeTypesViewModel() {
        BarcodeTypesRepository barcodeTypesRepository = getBarcodeTypesRepository();

        return new BarcodeTypesViewModel(barcodeTypesRepository);
    }

    public BranchListViewModel getBranchListViewModel() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        BranchListProvider branchListProvider = getBranchListProvider();

        return new BranchListViewModel(preferences, appDatabase, branchListProvider);
    }

    public LoginViewModel getLoginViewModel() {
        // The LoginHandler is the cached one, while the synchronizer, validator, user manager and
        // networker are new for each view model.
        LoginHandler loginHandler = getLoginHandler();
        SettingsSynchronizer settingsSynchronizer = getSettingsSynchronizer();
        LoginValidator loginValidator = getLoginValidator();
        UserManager userManager = getUserManager();
        Networker networker = getNetworker();
        return new LoginViewModel(loginHandler, settingsSynchronizer, loginValidator, userManager, networker);
    }

    public ImprintViewModel getImprintViewModel() {
        return new ImprintViewModel();
    }

    public MainRepository getMainRepository() {
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        return new MainRepository(appDatabase, preferences);
    }

    public MainViewModel getMainViewModel() {
        MainRepository mainRepository = getMainRepository();
        UserManager userManager = getUserManager();
        ReportTypesProvider reportTypesProvider = getReportTypesProvider();
        AppDatabase appDatabase = getAppDatabase();
        Preferences preferences = getPreferences();
        ArticleSyncChecker articleSyncChecker = getArticleSyncChecker();
        PinValidator pinValidator = getPinValidator();
        // The synchronizer was built with its own ArticleSyncChecker, so the view model holds two
        // separate checkers over the same preferences.
        ArticleSynchronizer articleSynchronizer = getArticleSynchronizer();

        return new MainViewModel(mainRepository, userManager, reportTypesProvider, appDatabase, preferences, articleSyncChecker, pinValidator, articleSynchronizer);
    }

    public NavigationViewModel getNavigationViewModel() {
        NavigationRepository navigationRepository = getNavigationRepository();
        NavigationProvider navigationProvider = getNavigationProvider();
        // The view model and its repository work on the same filter object, the single cached
        // instance.
        ReportTypesFilter reportTypesFilter = getReportTypesFilter();

        return new NavigationViewModel(navigationRepository, navigationProvider, reportTypesFilter);
    }

    public OrderViewModel getOrderViewModel() {
        OrderRepository orderRepository = getOrderRepository();
        Preferences preferences = getPreferences();
        ReportFinisher reportFinisher = getReportFinisher();

        return new OrderViewModel(orderRepository, preferences, reportFinisher);
    }

    public PinViewModel getPinViewModel() {
        PinValidator pinValidator = getPinValidator();

        return new PinViewModel(pinValidator);
    }

    public ReportViewModel getReportViewModel() {
        ReportRepository reportRepository = getReportRepository();
        Preferences preferences = getPreferences();
        // This manager and the one inside the ScanHandler come from two getReportManager calls and
        // are distinct objects. They share only the cached databases and preferences they were
        // built with.
        ReportManager reportManager = getReportManager();
        ReportEntryDeleter reportEntryDeleter = getReportEntryDeleter();
        ScanResultFilter scanResultFilter = getScanResultFilter();
        ScanHandler scanHandler = getScanHandler();
        ReportFinisher reportFinisher = getReportFinisher();

        return new ReportViewModel(reportRepository, preferences, reportManager, reportEntryDeleter,
                scanResultFilter, scanHandler, reportFinisher);
    }

    public ReportHeaderViewModel getReportHeaderViewModel() {
        ReportHeaderProvider reportHeaderProvider = getReportHeaderProvider();
        UserManager userManager = getUserManager();
        ReportConfirmer reportConfirmer = getReportConfirmer();

        return new ReportHeaderViewModel(reportHeaderProvider, userManager, reportConfirmer);
    }

    public ReportListViewModel getReportListViewModel() {
        ReportListRepository reportListRepository = getReportListRepository();
        ReportEntryCounter reportEntryCounter = getReportEntryCounter();
        ReportManager reportManager = getReportManager();
        PinManager pinManager = getPinManager();
        // Each list view model gets its own PinManager, ReportManager and ReportFinisher, plus a
        // repository tied to the shared ReportTypesFilter.
        ReportFinisher reportFinisher = getReportFinisher();

        return new ReportListViewModel(reportListRepository, reportEntryCounter, reportManager, pinManager, reportFinisher);
    }

    public ReportTypesViewModel getReportTypesViewModel() {
        ReportTypesProvider reportTypesProvider = getReportTypesProvider();

        return new ReportTypesViewModel(reportTypesProvider);
    }

    public ReportTypeSettingSynchronizer getReportTypeSettingSynchronizer() {
        AppDatabase appDatabase = getAppDatabase();
        return new ReportTypeSettingSynchronizer(appDatabase);
    }

    public ReportTypeSettingRepository getReportTypeSettingRepository() {
        ReportTypeSettingProvider reportTypeSettingProvider = getReportTypeSettingProvider();
        AppDatabase appDatabase = getAppDatabase();
        return new ReportTypeSettingRepository(reportTypeSettingProvider, appDatabase);
    }

    public ReportTypeSettingsViewModel getReportTypeSettingsViewModel() {
        ReportTypeSettingRepository reportTypeSettingRepository = getReportTypeSettingRepository();
        return new ReportTypeSettingsViewModel(reportTypeSettingRepository);
    }

    public SettingsRepository getSettingsRepository() {
        Preferences preferences = getPreferences();
        AppDatabase appDatabase = getAppDatabase();
        // This SettingsSynchronizer is distinct from the one LoginViewModel receives, though both
        // use the cached intercepted API.
        SettingsSynchronizer settingsSynchronizer = getSettingsSynchronizer();

        return new SettingsRepository(preferences, appDatabase, settingsSynchronizer);
    }

    public SettingsViewModel getSettingsViewModel() {
        SettingsRepository settingsRepository = getSettingsRepository();
        Preferences preferences = getPreferences();
        PinValidator pinValidator = getPinValidator();
        // The deleter gets its own PinValidator, separate from the one passed straight to the view
        // model.
        ReportDeleter reportDeleter = getReportDeleter();

        return new SettingsViewModel(settingsRepository, preferences, pinValidator, reportDeleter);
    }

    public ZxingActivityModel getZxingActivityModel() {
        return new ZxingActivityModel();
    }

}
