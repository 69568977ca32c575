/*
 * Runs the auth module from the command line: main sets up the runtime and the configurable users
 * in a fixed order, runs the module, then calls its providers through the value creator on one new
 * strand. With two arguments it makes a token with ClientBasicAuthProvider and authenticates it
 * with the file-user-store listener. With one argument it authenticates that argument directly.
 */
import ballerina.auth._2.$_init;
import ballerina.auth._2.$configurationMapper;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry$KeyValueEntry;
import io.ballerina.runtime.internal.values.StringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;

/**
 * A calling module's part: brings the auth module up as its `main` does (reading `Config.toml`),
 * makes a Basic auth token for the username and password given, and authenticates it. Given one
 * argument only, it authenticates that argument as the credential.
 */
public class BasicAuthExample {

    public static void main(String[] args) throws Exception {
        BalRuntime runtime = new BalRuntime($_init.$currentModule);
        ConfigDetails config = LaunchUtils.getConfigurationDetails();
        HashMap<Module, String[]> configMap = new HashMap<>();
        // Must come before initConfigurableVariables, which reads the users entry that this call
        // puts into configMap.
        $configurationMapper.$configureInit(configMap, args, config.paths, config.configContent, runtime);
        LaunchUtils.initConfigurableVariables($_init.$currentModule, configMap, args, config.paths,
                config.configContent);
        // The module runs before any provider is made, through its execute lambda started as a
        // non-isolated worker named main.
        RuntimeUtils.handleFuture(runtime.scheduler.startNonIsolatedWorker(new FPValue(
                $_init::$lambda$$moduleExecute$, null, "main", false), null, PredefinedTypes.TYPE_ANY, "main",
                null, new Object[1]));

        ValueCreator auth = ValueCreator.getValueCreator("ballerina/auth/2");
        Strand strand = new Strand();
        BObject listener = auth.createObjectValue("ListenerFileUserStoreBasicAuthProvider", strand, new Object[0]);
        // A single argument must already be an encoded credential, such as YWxpY2U6c2VjcmV0; no
        // token is made.
        if (args.length == 1) {
            print(listener.call(strand, "authenticate", new StringValue(args[0])));
            return;
        }
        // args[0] and args[1] become a CredentialsConfig, the only init argument of
        // ClientBasicAuthProvider.
        Object credentials = $_init.$typedesce$CredentialsConfig.instantiate(strand, new BMapInitialValueEntry[]{
                new MappingInitialValueEntry$KeyValueEntry(new StringValue("username"), new StringValue(args[0])),
                new MappingInitialValueEntry$KeyValueEntry(new StringValue("password"), new StringValue(args[1]))});
        Object token = auth.createObjectValue("ClientBasicAuthProvider", strand, new Object[]{credentials})
                .call(strand, "generateToken");
        // An empty username or password gives an Error instead of a token; it is printed and never
        // authenticated.
        if (token instanceof BError) {
            print(token);
            return;
        }
        System.out.println("token: " + token);
        print(listener.call(strand, "authenticate", token));
    }

    private static void print(Object user) {
        System.out.println(user instanceof BError error ? "error: " + error.getMessage() : "user: " + user);
    }
}
