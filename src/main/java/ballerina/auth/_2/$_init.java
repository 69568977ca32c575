/*
 * Starts, initializes and stops the auth module on the Ballerina runtime, and also acts as the
 * module's value factory. main builds a runtime, loads configuration, and runs $moduleExecute on a
 * scheduler worker. $moduleExecute calls $moduleInit, which initializes each dependency module in
 * a fixed order and then this module's own $gen$_0046_0060init_0062; it then calls $moduleStart,
 * which follows the same pattern. A non-null result from any step ends the chain and is passed
 * upward. Shared static fields hold the module's types, default-value functions, annotation map
 * and configurable users table, while the counter $noOfDependantModules and the start flags let
 * only the first init, the first start and the last stop do real work.
 */
package ballerina.auth._2;

import ballerina.auth._2.annotations.$_annotations;
import ballerina.auth._2.constants.$_array_type_constants;
import ballerina.auth._2.constants.$_module_constants;
import ballerina.auth._2.constants.$_string_constants_0;
import ballerina.auth._2.constants.$_typeref_type_constants;
import ballerina.auth._2.constants.$_union_type_constants;
import ballerina.auth._2.creators.$_errors;
import ballerina.auth._2.creators.$_function_calls;
import ballerina.auth._2.creators.$_objects;
import ballerina.auth._2.creators.$_records;
import ballerina.auth._2.lambdas.$_generated2auth;
import ballerina.auth._2.types.$_anon_types;
import ballerina.auth._2.types.$_function_types;
import ballerina.auth._2.types.$_types;
import ballerina.lang_0046__internal._0.configurable;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.lock.BLockStore;
import io.ballerina.runtime.internal.repository.RepositoryImpl;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.CompatibilityChecker;
import io.ballerina.runtime.internal.utils.RuntimeUtils;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.ListInitialValueEntry$ExpressionEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry$KeyValueEntry;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;

/**
 * Extends ValueCreator so the runtime can ask this module to create its records, objects, errors
 * and anonymous types, and to call its functions by name. Each such request is forwarded to a
 * helper class, while the static members below carry the module's lifecycle.
 */
public class $_init extends ValueCreator {

    /**
     * Runtime type of UserDetails, paired with its typedesc in the next field. Like the other type
     * and typedesc fields here, it is read but never assigned in this class.
     */
    public static Type $type$UserDetails;

    public static TypedescValue $typedesce$UserDetails;

    /**
     * Fields whose names end in ___readonly_ hold the read-only intersection forms of record
     * types. Each one is paired with the typedesc in the field that follows it.
     */
    public static Type $type$_ballerina_0047auth_00582_0058CredentialsConfig___readonly_;

    public static TypedescValue $typedesce$_ballerina_0047auth_00582_0058CredentialsConfig___readonly_;

    public static Type $type$_ballerina_0047auth_00582_0058LdapConnection___readonly_;

    public static TypedescValue $typedesce$_ballerina_0047auth_00582_0058LdapConnection___readonly_;

    public static Type $type$_ballerina_0047crypto_00582_0058TrustStore___readonly_;

    public static TypedescValue $typedesce$_ballerina_0047crypto_00582_0058TrustStore___readonly_;

    public static Type $type$_ballerina_0047auth_00582_0058SecureSocket___readonly_;

    public static TypedescValue $typedesce$_ballerina_0047auth_00582_0058SecureSocket___readonly_;

    /**
     * Read-only form of LdapUserStoreConfig. $gen$_0046_0060init_0062 casts it to BRecordType and
     * sets the same four field defaults on it as on $type$LdapUserStoreConfig, so it must already
     * hold a record type by then.
     */
    public static Type $type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_;

    public static TypedescValue $typedesce$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_;

    /**
     * Read-only form of AuthInfo, used as the effective member type of the users table type built
     * in $gen$_0046_0060init_0062.
     */
    public static Type $type$_ballerina_0047auth_00582_0058AuthInfo___readonly_;

    /**
     * Typedesc passed to the default users list so that its members are typed as read-only
     * AuthInfo.
     */
    public static TypedescValue $typedesce$_ballerina_0047auth_00582_0058AuthInfo___readonly_;

    public static Type $type$Error;

    public static TypedescValue $typedesce$Error;

    public static Type $type$CredentialsConfig;

    public static TypedescValue $typedesce$CredentialsConfig;

    public static Type $type$ListenerBasicAuthProvider;

    public static TypedescValue $typedesce$ListenerBasicAuthProvider;

    public static Type $type$AuthInfo;

    public static TypedescValue $typedesce$AuthInfo;

    public static Type $type$FileUserStoreConfig;

    public static TypedescValue $typedesce$FileUserStoreConfig;

    /**
     * Mutable LdapUserStoreConfig record type. It receives four default-value functions in
     * $gen$_0046_0060init_0062, so it must be a BRecordType before that method runs or the cast
     * there fails.
     */
    public static Type $type$LdapUserStoreConfig;

    public static TypedescValue $typedesce$LdapUserStoreConfig;

    public static Type $type$SecureSocket;

    public static TypedescValue $typedesce$SecureSocket;

    public static Type $type$LdapConnection;

    public static TypedescValue $typedesce$LdapConnection;

    public static Type $type$ClientBasicAuthProvider;

    public static TypedescValue $typedesce$ClientBasicAuthProvider;

    public static Type $type$ListenerFileUserStoreBasicAuthProvider;

    public static TypedescValue $typedesce$ListenerFileUserStoreBasicAuthProvider;

    public static Type $type$ListenerLdapUserStoreBasicAuthProvider;

    public static TypedescValue $typedesce$ListenerLdapUserStoreBasicAuthProvider;

    /**
     * Annotation map for this module. It stays null until $gen$_0046_0060init_0062 creates it
     * empty as its first step; every processFPValueAnnotations call in that method reads it.
     */
    public static MapValue $annotation_data;

    /**
     * Default-value function for readTimeout, returning a decimal. The next three fields hold the
     * defaults for connectionTimeout, connectionPoolingEnabled and userRolesCacheEnabled, and all
     * four are attached to both LdapUserStoreConfig record types.
     */
    public static FPValue $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout;

    public static FPValue $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout;

    public static FPValue $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled;

    public static FPValue $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled;

    /**
     * Function returning a FileUserStoreConfig. It is kept only in this field; no type receives it
     * as a default in this class.
     */
    public static FPValue $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig;

    /**
     * A second FileUserStoreConfig-returning function, built the same way as the one above and
     * likewise kept only in this field.
     */
    public static FPValue $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig;

    /**
     * Function whose return type is $unionType0, stored under the prepareError name.
     */
    public static FPValue $prepareError_err;

    /**
     * Module-level users table: a read-only table of read-only AuthInfo records keyed by username.
     * It holds the configured value when one is supplied, and otherwise a single default entry.
     */
    public static TableValue users;

    /**
     * Lock store for this module. It is created in a static initializer, so it exists before any
     * method of the class runs.
     */
    public static BLockStore $lockStore;

    static {
        $lockStore = new BLockStore();
    }

    public static boolean $serviceEPAvailable;

    /**
     * Set to true by $gen$_0046_0060start_0062. $moduleStop runs this module's own stop function
     * only when it is true.
     */
    public static boolean $moduleStartAttempted;

    /**
     * Set together with $moduleStartAttempted when the module's start function runs.
     */
    public static boolean $moduleStarted;

    /**
     * Guard for $moduleStart. It is set to true before the dependency chain begins, so every later
     * or nested call returns null at once.
     */
    public static boolean $parentModuleStartAttempted;

    /**
     * Number of callers that have run $moduleInit without a matching $moduleStop. Only the call
     * that raises it to one runs initialization, and only the stop that lowers it to zero or below
     * runs the stop chain. For example, two inits give 2; the first stop gives 1 and does nothing;
     * the second gives 0 and stops everything.
     */
    public static int $noOfDependantModules;

    /**
     * Module descriptor, assigned from $_module_constants.$module0 in the closing static block.
     * main hands it to BalRuntime and to LaunchUtils.initConfigurableVariables.
     */
    public static io.ballerina.runtime.api.Module $currentModule;

    /**
     * Hands the runtime to ValueCreator. $currentModuleInit creates one instance and registers it.
     */
    public $_init(final BalRuntime runtime){
        super(runtime);
    }

    /**
     * Resolves an anonymous type from its index and module name through $_anon_types.
     */
    public Type getAnonType(int index, String $moduleName) {
        return $_anon_types.getAnonType(index, $moduleName);
    }

    /**
     * Looks up a function's type by name in $_function_types.
     */
    public FunctionType getFunctionType(String $funcName) {
        return $_function_types.getFunctionType($funcName);
    }

    /**
     * Builds a record value of the named record type through $_records.
     */
    public MapValue<String, Object> createRecordValue(String $rectName) {
        return $_records.createRecordValue($rectName);
    }

    /**
     * Creates an object of the named class on the given strand, passing the constructor arguments
     * through to $_objects.
     */
    public BObject createObjectValue(String $objName, Strand strand, Object[] $args) {
        return $_objects.createObjectValue($objName,strand,$args);
    }

    /**
     * Builds an error value of the named error type from a message, a cause and a details value
     * through $_errors.
     */
    public BError createErrorValue(String $errName, BString $message, BError $cause, Object $details) {
        return $_errors.createErrorValue($errName, $message, $cause, $details);
    }

    /**
     * Dispatches a call to a module function by name, with its arguments in an array, through
     * $_function_calls.
     */
    public Object call(Strand strand, String $funcName, Object[] $args) {
        return $_function_calls.call(strand, $funcName, $args);
    }

    /**
     * Program entry point, and its order matters. The runtime and scheduler are built first.
     * Configuration is read and configurable variables are set up before any module code runs.
     * Only then is $moduleExecute started on a worker. Any Throwable from these steps is handed to
     * RuntimeUtils.handleThrowable.
     */
    public static void main(String[] args__) {
        try {
            // Checks the running Java version against the one this module needs, before any
            // runtime object is built.
            CompatibilityChecker.verifyJavaCompatibility("21.0.3");
            // Records the distribution location and the runtime version with the repository.
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-distribution/ballerina-distribution/ballerina/build/target/extracted-distributions/jballerina-tools-zip/jballerina-tools-2201.12.12"
                    , "2201.12.12", false);
            BalRuntime runtime__;
            // The runtime is tied to $currentModule. The static block at the end of the class has
            // already set it, since Java runs static initializers before main.
            Scheduler scheduler = (runtime__ = new BalRuntime($currentModule)).scheduler;

            // Raw map that $configureInit fills and initConfigurableVariables then reads.
            HashMap configMap__ = new HashMap();
            ConfigDetails configurationDetails__ = LaunchUtils.getConfigurationDetails();
            // Fills configMap__ from the arguments and the configuration paths and content. This
            // must happen before initConfigurableVariables, which reads the same map.
            $configurationMapper.$configureInit(configMap__,args__,configurationDetails__.paths,configurationDetails__.configContent,
                                     runtime__);
            // Sets up configurable variables from the map, arguments and sources gathered above,
            // before any module init code runs.
            LaunchUtils.initConfigurableVariables($currentModule,configMap__,args__,configurationDetails__.paths,
                                                     configurationDetails__.configContent);
            // Installs the signal handler; the next line registers a shutdown hook that holds the
            // runtime. Both happen before the module starts running.
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime__));
            // The runtime is marked initialized and started here, before $moduleExecute has
            // actually run.
            runtime__.moduleInitialized = true;

            runtime__.moduleStarted = true;
            // Wraps $lambda$$moduleExecute$ as a function value that the scheduler calls with an
            // argument array.
            FPValue fp = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$",
                                        false);
            // Runs module init and start as the "main" worker with a one-slot argument array.
            // $lambda$$moduleExecute$ reads the strand from slot 0, and handleFutureAndExit deals
            // with the worker's outcome.
            RuntimeUtils.handleFutureAndExit(scheduler.startNonIsolatedWorker(fp,null,PredefinedTypes.TYPE_ANY,
                                              "main",null,new Object[1]));
            // Blocks while listeners are active, so the process stays up after init and start
            // return.
            runtime__.waitOnListeners(false);
            // Exits with status 0 once the listeners are done; anything thrown earlier takes the
            // catch path instead.
            Runtime.getRuntime().exit(0);
        }
        catch(Throwable t__) {
            // Any Throwable lands here, including one thrown while reading configuration or
            // checking compatibility.
            RuntimeUtils.handleThrowable(t__);
        }
    }

    /**
     * Adapter for the scheduler: the strand arrives in args[0] and is passed on to $moduleExecute.
     */
    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }

    /**
     * Adapter that runs this module's own stop function with the strand taken from args[0].
     */
    public static Object $lambda$$gen$ballerina_0047auth_00582_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062((Strand) args[0]);
    }

    /**
     * Runs init and then start, and returns the first non-null result. A non-null init result
     * skips start entirely; otherwise the result of start is passed through unchanged.
     */
    public static Object $moduleExecute(Strand strand) {
        Object initResult;
        // A second call finds $noOfDependantModules above one, so $moduleInit returns null at once
        // and control falls through to $moduleStart. Its flag also makes it return null, so a
        // repeat call only raises the counter.
        if ((initResult = $moduleInit(strand)) == null) {
            return $moduleStart(strand);
        } else {
            // The init result is returned without $moduleStart ever being called, so no dependency
            // or module start function runs.
            return initResult;
        }
    }

    /**
     * Creates the module's types first, then registers a new $_init as the value creator under org
     * ballerina, module auth, version 2. This puts the types in place before the creator is
     * reachable. The method always returns null.
     */
    public static Object $currentModuleInit(BalRuntime runtime) {
        $_types.$createTypes();
        ValueCreator.addValueCreator("ballerina","auth","2",false,new $_init(runtime));
        return null;
    }

    /**
     * Stops the runtime's registry on an isolated worker and waits for it through handleFuture.
     * Only then does it run $moduleStop for this module and its dependencies, passing the same
     * future.
     */
    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler scheduler = runtime.scheduler;
        // Two slots: slot 0 is left for the strand and slot 1 carries the registry, matching what
        // $lambda$stopdynamic reads.
        Object[] stopArgs = new Object[2];
        RuntimeRegistry registry = runtime.runtimeRegistry;
        stopArgs[1] = registry;
        FPValue fp = new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic",
                                    false);
        // Runs as an isolated worker named "stop", typed to return nil.
        FutureValue future = scheduler.startIsolatedWorker(fp,null,PredefinedTypes.TYPE_NULL,"stop",
                                                            null,stopArgs);
        // Waits for the registry stop to finish before the module stop chain begins.
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    /**
     * Calls gracefulStop on the registry from args[1], using the strand from args[0]. It always
     * returns null.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        ((RuntimeRegistry) args[1]).gracefulStop((Strand) args[0]);
        return null;
    }

    /**
     * Lowers the dependant count and acts only when the count reaches zero or below. It then runs
     * this module's stop function, if start was ever attempted, and stops each dependency in the
     * same order that $moduleInit initialized them.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        --$noOfDependantModules;
        // A value above zero means another caller still depends on the module, so nothing is
        // stopped yet.
        if ($noOfDependantModules <= 0) {
            // A module that never reached its start function skips its own stop function, but its
            // dependencies are still stopped below.
            if ($moduleStartAttempted) {
                FPValue fp = new FPValue($_init::$lambda$$gen$ballerina_0047auth_00582_0046_0046_0060stop_0062,
                                            null,"$lambda$$gen$ballerina&0047auth&00582&0046&0046&0060stop&0062",
                                            false);
                // Replaces the incoming future, so the dependency stops below receive this
                // module's stop future instead of the caller's.
                future = scheduler.startIsolatedWorker(fp,null,PredefinedTypes.TYPE_NULL,"stop",
                                                          null,new Object[1]);
                // This module's stop future is handled before any dependency is stopped.
                RuntimeUtils.handleFuture(future);
            }

            // Dependencies are stopped in the same order in which $moduleInit initializes them,
            // not in reverse.
            ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
            ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046__internal._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046array._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046decimal._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046value._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046error._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046float._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046function._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046future._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046int._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046map._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046object._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046stream._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046regexp._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046string._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046table._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046xml._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046typedesc._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046boolean._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046query._0.$_init.$moduleStop(scheduler, future);
            ballerina.lang_0046transaction._0.$_init.$moduleStop(scheduler, future);
            // The log and crypto modules come last here, matching their place at the end of the
            // init chain.
            ballerina.log._2.$_init.$moduleStop(scheduler, future);
            ballerina.crypto._2.$_init.$moduleStop(scheduler, future);
        }
    }

    /**
     * Module body initialization, run once by $moduleInit after every checked dependency has
     * returned null. It builds the annotation map and creates and attaches the default-value
     * functions. It then takes the users table from configuration or builds a default. Finally it
     * calls init.init, processes annotations, and returns the result of init.init.
     */
    public static Object $gen$_0046_0060init_0062(Strand strand) {
        // Must come first, because every processFPValueAnnotations call below reads
        // $annotation_data. The map is instantiated from a map-of-any typedesc with no initial
        // entries.
        $annotation_data = (MapValue)(new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new
                                                                MapValue[0])).instantiate(strand,
                                                                                             new
             BMapInitialValueEntry[0]);

        // Zero-argument function that produces the decimal default for readTimeout; the lambda
        // body lives in $_generated2auth.
        FPValue readTimeout = new FPValue(
                $_generated2auth::$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout$lambda0$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_DECIMAL, 32L,
                        "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout"),
                null, true);
        // Applies any annotations that $annotation_data records under this function's name.
        AnnotationUtils.processFPValueAnnotations(readTimeout, $annotation_data,
                "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout");
        // Stored in a static field, then set as the readTimeout default on both the mutable and
        // the read-only LdapUserStoreConfig types, so both types hold the same function object.
        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout = readTimeout;
        ((BRecordType) $type$LdapUserStoreConfig)
                .setDefaultValue("readTimeout", $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout);
        ((BRecordType) $type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_)
                .setDefaultValue("readTimeout", $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout);

        // Same steps as readTimeout, for the decimal connectionTimeout default.
        FPValue connectionTimeout = new FPValue(
                $_generated2auth::$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout$lambda1$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_DECIMAL, 32L,
                        "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout"),
                null, true);
        AnnotationUtils.processFPValueAnnotations(connectionTimeout, $annotation_data,
                "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout");
        // Attached to both record types, as readTimeout was.
        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout = connectionTimeout;
        ((BRecordType) $type$LdapUserStoreConfig)
                .setDefaultValue("connectionTimeout",
                        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout);
        ((BRecordType) $type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_)
                .setDefaultValue("connectionTimeout",
                        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout);

        // Boolean default for connectionPoolingEnabled, built, annotated and attached the same
        // way.
        FPValue connectionPoolingEnabled = new FPValue(
                $_generated2auth::$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled$lambda2$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_BOOLEAN, 32L,
                        "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled"),
                null, true);
        AnnotationUtils.processFPValueAnnotations(connectionPoolingEnabled, $annotation_data,
                "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled");
        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled = connectionPoolingEnabled;
        ((BRecordType) $type$LdapUserStoreConfig)
                .setDefaultValue("connectionPoolingEnabled",
                        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled);
        ((BRecordType) $type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_)
                .setDefaultValue("connectionPoolingEnabled",
                        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled);

        // Boolean default for userRolesCacheEnabled, the last of the four LdapUserStoreConfig
        // defaults.
        FPValue userRolesCacheEnabled = new FPValue(
                $_generated2auth::$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled$lambda3$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_BOOLEAN, 32L,
                        "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled"),
                null, true);
        AnnotationUtils.processFPValueAnnotations(userRolesCacheEnabled, $annotation_data,
                "$LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled");
        // After this assignment and the two calls that follow, both LdapUserStoreConfig types
        // carry defaults for readTimeout, connectionTimeout, connectionPoolingEnabled and
        // userRolesCacheEnabled.
        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled = userRolesCacheEnabled;
        ((BRecordType) $type$LdapUserStoreConfig)
                .setDefaultValue("userRolesCacheEnabled",
                        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled);
        ((BRecordType) $type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_)
                .setDefaultValue("userRolesCacheEnabled",
                        $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled);

        // Returns a FileUserStoreConfig. Unlike the record defaults above, it is only stored in a
        // static field and is not set on any type here.
        FPValue providerInitFileUserStoreConfig = new FPValue(
                $_generated2auth::$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig$lambda4$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        $_typeref_type_constants.$typeRefType$FileUserStoreConfig, 32L,
                        "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig"),
                null, true);
        AnnotationUtils.processFPValueAnnotations(providerInitFileUserStoreConfig, $annotation_data,
                "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig");
        $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig =
                providerInitFileUserStoreConfig;

        // A second FileUserStoreConfig-returning function with its own lambda and name, also only
        // stored in a static field.
        FPValue objectInitFileUserStoreConfig = new FPValue(
                $_generated2auth::$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig$lambda5$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        $_typeref_type_constants.$typeRefType$FileUserStoreConfig, 32L,
                        "$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig"),
                null, true);
        AnnotationUtils.processFPValueAnnotations(objectInitFileUserStoreConfig, $annotation_data,
                "$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig");
        $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig = objectInitFileUserStoreConfig;

        // Function whose return type is $unionType0; once annotated, it is stored in
        // $prepareError_err.
        FPValue prepareErrorErr = new FPValue($_generated2auth::$prepareError_err$lambda6$,
                new BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        $_union_type_constants.$unionType0, 32L, "$prepareError_err"),
                null, true);
        // Annotations for this function are looked up under the name "$prepareError_err".
        AnnotationUtils.processFPValueAnnotations(prepareErrorErr, $annotation_data, "$prepareError_err");
        $prepareError_err = prepareErrorErr;

        // Checks whether configuration supplies the users variable, identified by the four string
        // constants, with the expected type. That type is a table of AuthInfo keyed on username,
        // intersected with readonly, whose effective form is a read-only table of read-only
        // AuthInfo. The same type is built again in both branches below, so any change to it must
        // be made in all three places.
        if (!configurable.hasConfigurableValue(strand,
                                                  $_string_constants_0.$bString21,
                                                  $_string_constants_0.$bString22,
                                                  $_string_constants_0.$bString23,
                                                  $_string_constants_0.$bString24,
                new TypedescValueImpl(new BIntersectionType(
                                                           "",
                                                           $_module_constants.$module0,
                                                           new Type[]{
                                                           new BTableType(
                                                           ($_typeref_type_constants.$typeRefType$AuthInfo),
                                                           new String[]{
                                                           "username"},
                                                           false),
                                                           PredefinedTypes.TYPE_READONLY},
                                                           new BTableType(
                                                           new BIntersectionType(
                                                           "",
                                                           $_module_constants.$module0,
                                                           new Type[]{
                                                           ($_typeref_type_constants.$typeRefType$AuthInfo),
                                                           PredefinedTypes.TYPE_READONLY},
                                                           $type$_ballerina_0047auth_00582_0058AuthInfo___readonly_,
                                                           6,
                                                           true),
                                                           new String[]{
                                                           "username"},
                                                           true),
                                                           6,
                                                           true),
                                       new MapValue[0]))) {
            // No configured value: build the default table holding a single user entry.
            ArrayValueImpl keyFieldNames = new ArrayValueImpl(
                    $_array_type_constants.$arrayType0,
                    new ListInitialValueEntry[]{
                            new ListInitialValueEntry$ExpressionEntry($_string_constants_0.$bString1)});
            // Typedesc for the read-only AuthInfo intersection, used to build the single default
            // record.
            TypedescValue authInfoTypedesc = new $typedesc$_ballerina_0047auth_00582_0058AuthInfo___readonly_(
                    new BIntersectionType(
                            "",
                            $_module_constants.$module0,
                            new Type[]{
                            ($_typeref_type_constants.$typeRefType$AuthInfo),
                            PredefinedTypes.TYPE_READONLY},
                            $type$_ballerina_0047auth_00582_0058AuthInfo___readonly_,
                            6,
                            true),
                    new MapValue[0]);
            // The record has two fields: one named by $bString1 and one named by $bString3, both
            // set to $bString2. The first field name is the same constant used in the table's
            // key-field list above.
            Object defaultUser = authInfoTypedesc.instantiate(strand,
                    new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry$KeyValueEntry(
                                    $_string_constants_0.$bString1,
                                    $_string_constants_0.$bString2),
                            new MappingInitialValueEntry$KeyValueEntry(
                                    $_string_constants_0.$bString3,
                                    $_string_constants_0.$bString2)});
            // One-element list holding the default record, typed by $arrayType1 and the read-only
            // AuthInfo typedesc.
            ArrayValueImpl defaultUsers = new ArrayValueImpl(
                    $_array_type_constants.$arrayType1,
                    new ListInitialValueEntry[]{
                            new ListInitialValueEntry$ExpressionEntry(defaultUser)},
                    $typedesce$_ballerina_0047auth_00582_0058AuthInfo___readonly_);
            // Builds the default table from the one-entry list and the key-field list. With a
            // single row, no duplicate-key case can arise here.
            users = new TableValueImpl(
                               new BIntersectionType(
                                             "",
                                             $_module_constants.$module0,
                                             new Type[]{
                                             new BTableType(
                                             ($_typeref_type_constants.$typeRefType$AuthInfo),
                                             new String[]{
                                             "username"
                                             },
                                             false),
                                             PredefinedTypes.TYPE_READONLY
                                             },
                                             new BTableType(
                                             new BIntersectionType(
                                             "",
                                             $_module_constants.$module0,
                                             new Type[]{
                                             ($_typeref_type_constants.$typeRefType$AuthInfo),
                                             PredefinedTypes.TYPE_READONLY},
                                             $type$_ballerina_0047auth_00582_0058AuthInfo___readonly_,
                                             6,
                                             true),
                                             new String[]{
                                             "username"},
                                             true),
                                             6, true),
                               defaultUsers,
                               keyFieldNames);
        } else {
            // Reads the configured table using the same identifying constants and the same type as
            // the check above, then casts the value to TableValue.
            users = 
                (TableValue) configurable.getConfigurableValue(strand,
                                                                  $_string_constants_0.$bString21,
                                                                  $_string_constants_0.$bString22,
                                                                  $_string_constants_0.$bString23,
                                                                  $_string_constants_0.$bString24,
                                                                  new
            TypedescValueImpl(new BIntersectionType("", $_module_constants.$module0, new Type[]{
                                                        new BTableType(
            ($_typeref_type_constants.$typeRefType$AuthInfo), new String[]{
            "username"}, false), PredefinedTypes.TYPE_READONLY}, new BTableType(
            new BIntersectionType("", $_module_constants.$module0, new Type[]{
                                      ($_typeref_type_constants.$typeRefType$AuthInfo),
                                      PredefinedTypes.TYPE_READONLY},
                                      $type$_ballerina_0047auth_00582_0058AuthInfo___readonly_, 6, true),
                                      new String[]{"username"}, true), 6, true), new MapValue[0]));
        }
        // init.init is called only after the four defaults, the two FileUserStoreConfig functions,
        // $prepareError_err and users are all in place.
        Object initResult = init.init(strand);
        // Annotations are processed even when init.init returned a non-null result, and before
        // that result is passed back.
        $_annotations.$process_annotations();
        return initResult;
    }

    /**
     * Marks start as both attempted and completed; it always returns null. $moduleStop checks
     * $moduleStartAttempted to decide whether to call the stop function.
     */
    public static Object $gen$_0046_0060start_0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    /**
     * Stop function with no work. It returns null, so the stop chain carries on.
     */
    public static Object $gen$_0046_0060stop_0062(Strand strand) {
        return null;
    }

    /**
     * Counts every caller, but only the call that makes the counter exactly one runs the chain;
     * the others return null without initializing anything. For example, the first call takes the
     * counter from 0 to 1 and initializes; a second call takes it to 2 and returns null.
     */
    public static Object $moduleInit(Strand strand) {
        ++$noOfDependantModules;
        if ($noOfDependantModules != 1) {
            return null;
        } else {
            // Initialize the dependencies in order, stopping at the first non-null result.
            ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);
            // The annotations module's init result above is not kept, so only the modules from
            // here on can end the chain early.
            Object javaResult;
            if ((javaResult = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand)) == null) {
                Object internalResult;
                if ((internalResult = ballerina.lang_0046__internal._0.$_init.$moduleInit(strand)) == null) {
                    Object arrayResult;
                    if ((arrayResult = ballerina.lang_0046array._0.$_init.$moduleInit(strand)) == null) {
                        Object decimalResult;
                        if ((decimalResult = ballerina.lang_0046decimal._0.$_init.$moduleInit(strand)) == null) {
                            Object valueResult;
                            if ((valueResult = ballerina.lang_0046value._0.$_init.$moduleInit(strand)) == null) {
                                Object errorResult;
                                if ((errorResult = ballerina.lang_0046error._0.$_init.$moduleInit(strand)) == null) {
                                    Object floatResult;
                                    if ((floatResult = ballerina.lang_0046float._0.$_init.$moduleInit(strand)) == null) {
                                        Object functionResult;
                                        if ((functionResult = ballerina.lang_0046function._0.$_init.$moduleInit(strand)) == null) {
                                            Object futureResult;
                                            if ((futureResult = ballerina.lang_0046future._0.$_init.$moduleInit(strand)) == null) {
                                                Object intResult;
                                                if ((intResult = ballerina.lang_0046int._0.$_init.$moduleInit(strand)) == null) {
                                                    Object mapResult;
                                                    if ((mapResult = ballerina.lang_0046map._0.$_init.$moduleInit(strand)) == null) {
                                                        Object objectResult;
                                                        if ((objectResult = ballerina.lang_0046object._0.$_init.$moduleInit(strand)) == null) {
                                                            Object streamResult;
                                                            if ((streamResult = ballerina.lang_0046stream._0.$_init.$moduleInit(strand)) == null) {
                                                                Object regexpResult;
                                                                if ((regexpResult = ballerina.lang_0046regexp._0.$_init.$moduleInit(strand)) == null) {
                                                                    Object stringResult;
                                                                    if ((stringResult = ballerina.lang_0046string._0.$_init.$moduleInit(strand)) == null) {
                                                                        Object tableResult;
                                                                        if ((tableResult = ballerina.lang_0046table._0.$_init.$moduleInit(strand)) == null) {
                                                                            Object xmlResult;
                                                                            if ((xmlResult = ballerina.lang_0046xml._0.$_init.$moduleInit(strand)) == null) {
                                                                                Object typedescResult;
                                                                                if ((typedescResult = ballerina.lang_0046typedesc._0.$_init.$moduleInit(strand)) == null) {
                                                                                    Object booleanResult;
                                                                                    if ((booleanResult = ballerina.lang_0046boolean._0.$_init.$moduleInit(strand)) == null) {
                                                                                        Object queryResult;
                                                                                        if ((queryResult = ballerina.lang_0046query._0.$_init.$moduleInit(strand)) == null) {
                                                                                            Object transactionResult;
                                                                                            if ((transactionResult = ballerina.lang_0046transaction._0.$_init.$moduleInit(strand)) == null) {
                                                                                                Object logResult;
                                                                                                if ((logResult = ballerina.log._2.$_init.$moduleInit(strand)) == null) {
                                                                                                    Object cryptoResult;
                                                                                                    if ((cryptoResult = ballerina.crypto._2.$_init.$moduleInit(strand)) == null) {
                                                                                                        // Reached only when every checked dependency
                                                                                                        // returned null; its result becomes the result of
                                                                                                        // $moduleInit.
                                                                                                        return $gen$_0046_0060init_0062(strand);
                                                                                                    } else {
                                                                                                        // A non-null result from crypto is returned
                                                                                                        // unchanged, and this module's own init does not
                                                                                                        // run.
                                                                                                        return cryptoResult;
                                                                                                    }
                                                                                                } else {
                                                                                                    return logResult;
                                                                                                }
                                                                                            } else {
                                                                                                return transactionResult;
                                                                                            }
                                                                                        } else {
                                                                                            return queryResult;
                                                                                        }
                                                                                    } else {
                                                                                        return booleanResult;
                                                                                    }
                                                                                } else {
                                                                                    return typedescResult;
                                                                                }
                                                                            } else {
                                                                                return xmlResult;
                                                                            }
                                                                        } else {
                                                                            return tableResult;
                                                                        }
                                                                    } else {
                                                                        return stringResult;
                                                                    }
                                                                } else {
                                                                    return regexpResult;
                                                                }
                                                            } else {
                                                                return streamResult;
                                                            }
                                                        } else {
                                                            return objectResult;
                                                        }
                                                    } else {
                                                        return mapResult;
                                                    }
                                                } else {
                                                    return intResult;
                                                }
                                            } else {
                                                return futureResult;
                                            }
                                        } else {
                                            return functionResult;
                                        }
                                    } else {
                                        return floatResult;
                                    }
                                } else {
                                    return errorResult;
                                }
                            } else {
                                return valueResult;
                            }
                        } else {
                            return decimalResult;
                        }
                    } else {
                        return arrayResult;
                    }
                } else {
                    return internalResult;
                }
            } else {
                // A non-null result from the java module is returned unchanged, skipping every
                // later dependency and this module's own init.
                return javaResult;
            }
        }
    }

    /**
     * Starts the dependencies and then this module, once. Unlike $moduleInit, it uses a plain flag
     * instead of a counter, so every later call returns null.
     */
    public static Object $moduleStart(Strand strand) {
        if ($parentModuleStartAttempted) {
            return null;
        } else {
            // Set before any dependency starts, so a call that re-enters during the chain also
            // returns null.
            $parentModuleStartAttempted = true;
            // Start the dependencies in order, stopping at the first non-null result.
            ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);
            // As in $moduleInit, the annotations module's start result is not kept.
            Object javaResult;
            if ((javaResult = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand)) == null) {
                Object internalResult;
                if ((internalResult = ballerina.lang_0046__internal._0.$_init.$moduleStart(strand)) == null) {
                    Object arrayResult;
                    if ((arrayResult = ballerina.lang_0046array._0.$_init.$moduleStart(strand)) == null) {
                        Object decimalResult;
                        if ((decimalResult = ballerina.lang_0046decimal._0.$_init.$moduleStart(strand)) == null) {
                            Object valueResult;
                            if ((valueResult = ballerina.lang_0046value._0.$_init.$moduleStart(strand)) == null) {
                                Object errorResult;
                                if ((errorResult = ballerina.lang_0046error._0.$_init.$moduleStart(strand)) == null) {
                                    Object floatResult;
                                    if ((floatResult = ballerina.lang_0046float._0.$_init.$moduleStart(strand)) == null) {
                                        Object functionResult;
                                        if ((functionResult = ballerina.lang_0046function._0.$_init.$moduleStart(strand)) == null) {
                                            Object futureResult;
                                            if ((futureResult = ballerina.lang_0046future._0.$_init.$moduleStart(strand)) == null) {
                                                Object intResult;
                                                if ((intResult = ballerina.lang_0046int._0.$_init.$moduleStart(strand)) == null) {
                                                    Object mapResult;
                                                    if ((mapResult = ballerina.lang_0046map._0.$_init.$moduleStart(strand)) == null) {
                                                        Object objectResult;
                                                        if ((objectResult = ballerina.lang_0046object._0.$_init.$moduleStart(strand)) == null) {
                                                            Object streamResult;
                                                            if ((streamResult = ballerina.lang_0046stream._0.$_init.$moduleStart(strand)) == null) {
                                                                Object regexpResult;
                                                                if ((regexpResult = ballerina.lang_0046regexp._0.$_init.$moduleStart(strand)) == null) {
                                                                    Object stringResult;
                                                                    if ((stringResult = ballerina.lang_0046string._0.$_init.$moduleStart(strand)) == null) {
                                                                        Object tableResult;
                                                                        if ((tableResult = ballerina.lang_0046table._0.$_init.$moduleStart(strand)) == null) {
                                                                            Object xmlResult;
                                                                            if ((xmlResult = ballerina.lang_0046xml._0.$_init.$moduleStart(strand)) == null) {
                                                                                Object typedescResult;
                                                                                if ((typedescResult = ballerina.lang_0046typedesc._0.$_init.$moduleStart(strand)) == null) {
                                                                                    Object booleanResult;
                                                                                    if ((booleanResult = ballerina.lang_0046boolean._0.$_init.$moduleStart(strand)) == null) {
                                                                                        Object queryResult;
                                                                                        if ((queryResult = ballerina.lang_0046query._0.$_init.$moduleStart(strand)) == null) {
                                                                                            Object transactionResult;
                                                                                            if ((transactionResult = ballerina.lang_0046transaction._0.$_init.$moduleStart(strand)) == null) {
                                                                                                Object logResult;
                                                                                                if ((logResult = ballerina.log._2.$_init.$moduleStart(strand)) == null) {
                                                                                                    Object cryptoResult;
                                                                                                    if ((cryptoResult = ballerina.crypto._2.$_init.$moduleStart(strand)) == null) {
                                                                                                        // Reached only if every checked dependency returned
                                                                                                        // null from its start; this call sets this module's
                                                                                                        // start flags.
                                                                                                        return $gen$_0046_0060start_0062(strand);
                                                                                                    } else {
                                                                                                        return cryptoResult;
                                                                                                    }
                                                                                                } else {
                                                                                                    return logResult;
                                                                                                }
                                                                                            } else {
                                                                                                return transactionResult;
                                                                                            }
                                                                                        } else {
                                                                                            return queryResult;
                                                                                        }
                                                                                    } else {
                                                                                        return booleanResult;
                                                                                    }
                                                                                } else {
                                                                                    return typedescResult;
                                                                                }
                                                                            } else {
                                                                                return xmlResult;
                                                                            }
                                                                        } else {
                                                                            return tableResult;
                                                                        }
                                                                    } else {
                                                                        return stringResult;
                                                                    }
                                                                } else {
                                                                    return regexpResult;
                                                                }
                                                            } else {
                                                                return streamResult;
                                                            }
                                                        } else {
                                                            return objectResult;
                                                        }
                                                    } else {
                                                        return mapResult;
                                                    }
                                                } else {
                                                    return intResult;
                                                }
                                            } else {
                                                return futureResult;
                                            }
                                        } else {
                                            return functionResult;
                                        }
                                    } else {
                                        return floatResult;
                                    }
                                } else {
                                    return errorResult;
                                }
                            } else {
                                return valueResult;
                            }
                        } else {
                            return decimalResult;
                        }
                    } else {
                        return arrayResult;
                    }
                } else {
                    return internalResult;
                }
            } else {
                // A non-null java start result ends the chain and nothing after it starts.
                // $moduleStartAttempted then stays false, so $moduleStop later skips this module's
                // stop function.
                return javaResult;
            }
        }
    }

    static {
        // Initial lifecycle state: no start attempts, no dependants, and the module descriptor
        // taken from $_module_constants.
        $serviceEPAvailable = false;
        $moduleStartAttempted = false;
        $moduleStarted = false;
        $parentModuleStartAttempted = false;
        // The counter starts at zero, so the first $moduleInit call takes it to one and runs the
        // initialization chain.
        $noOfDependantModules = 0;
        // Assigned here rather than at the declaration. main reads this value, and class
        // initialization finishes before main runs.
        $currentModule = $_module_constants.$module0;
    }
}
