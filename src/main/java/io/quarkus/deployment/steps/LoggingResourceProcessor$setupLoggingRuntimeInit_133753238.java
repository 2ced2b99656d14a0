/*
 * Sets up logging at startup. It passes three config objects from Config, three new empty lists,
 * false, null, the RuntimeValue stored under "proxykey48" and the NORMAL launch mode to
 * LoggingSetupRecorder.initializeLogging. Nothing is stored back in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
		deploy_0(context, new java.lang.Object[10]);
	}

	public void deploy_0(StartupContext context, java.lang.Object[] unsafe) {
		unsafe[1] = Config.LogConfig;
		unsafe[2] = Config.LogBuildTimeConfig;
		unsafe[3] = Config.ConsoleRuntimeConfig;
		// Each list is new and empty, and its odd slot and the next even slot share one reference;
		// the call reads the even slots.
		unsafe[4] = new java.util.ArrayList();
		unsafe[5] = ((java.util.List) unsafe[4]);
		unsafe[6] = new java.util.ArrayList();
		unsafe[7] = ((java.util.List) unsafe[6]);
		unsafe[8] = new java.util.ArrayList();
		unsafe[9] = ((java.util.List) unsafe[8]);
		unsafe[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
		// The value under this key is cast to RuntimeValue, so a value of another type throws
		// ClassCastException. LaunchMode.valueOf looks up the constant by name and throws
		// IllegalArgumentException if none is named NORMAL.
		java.lang.Object proxyValue = context.getValue("proxykey48");
		((io.quarkus.runtime.logging.LoggingSetupRecorder) unsafe[0]).initializeLogging(
				((io.quarkus.runtime.logging.LogConfig) unsafe[1]), ((io.quarkus.runtime.logging.LogBuildTimeConfig) unsafe[2]),
				((io.quarkus.runtime.console.ConsoleRuntimeConfig) unsafe[3]),
				false,
				null,
				((java.util.List) unsafe[5]), ((java.util.List) unsafe[7]), ((java.util.List) unsafe[9]),
				((io.quarkus.runtime.RuntimeValue) proxyValue),
				io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
	}
}
