/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown filter, mounts the router
 * under proxykey179 on the main router under proxykey62 with prefix /q/, then calls finalizeRouter
 * with the bean container, a consumer built from the handler under proxykey177, a filter list
 * holding only the CORS filter, the Vert.x supplier, both routers and several configs. It reads
 * keys set by preinitializeRouter, initializeRouter, the cors step and the core build step, so it
 * must run after them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(context, new Object[11]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		methodParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
		// The filter is stored under proxykey181 before finalizeRouter runs, because that call
		// reads it back from the context as a GracefulShutdownFilter.
		context.putValue("proxykey181", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).createGracefulShutdownHandler());
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey62")), ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey179")), "/q/");
		// HandlerConsumer wraps the handler from proxykey177 so it can be passed as the Consumer
		// argument; slot 2 refers to the same object.
		methodParams[1] = new io.quarkus.vertx.http.runtime.HandlerConsumer();
		((io.quarkus.vertx.http.runtime.HandlerConsumer) methodParams[1]).setHandler(((io.vertx.core.Handler) context.getValue("proxykey177")));
		methodParams[2] = methodParams[1];
		// A capacity of 1 matches the single CORS filter added below.
		methodParams[5] = new java.util.ArrayList<>(1);
		// The CORS handler from proxykey41 is wrapped with priority 300 before it is added to the
		// filter list.
		methodParams[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodParams[3]).setHandler(((io.vertx.core.Handler) context.getValue("proxykey41")));
		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodParams[3]).setPriority(300);
		methodParams[4] = methodParams[3];
		((java.util.Collection) methodParams[5]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodParams[4]));
		methodParams[6] = methodParams[5];
		methodParams[7] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
		// The Optional argument of finalizeRouter is given no value.
		methodParams[8] = java.util.Optional.empty();
		methodParams[9] = io.quarkus.runtime.generated.Config.HttpConfiguration;
		// The finalizeRouter call below also passes root path "/", NORMAL launch mode, false and
		// null as fixed arguments, and the executor under proxykey39.
		methodParams[10] = io.quarkus.runtime.generated.Config.ShutdownConfig;
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).finalizeRouter(((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey161")), ((java.util.function.Consumer) methodParams[2]), ((java.util.List) methodParams[6]), ((java.util.function.Supplier) context.getValue("proxykey45")), ((io.quarkus.runtime.LiveReloadConfig) methodParams[7]), ((java.util.Optional) methodParams[8]), ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey62")), ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey63")), "/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, null, ((io.quarkus.vertx.http.runtime.HttpConfiguration) methodParams[9]), ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey181")), ((io.quarkus.runtime.shutdown.ShutdownConfig) methodParams[10]), ((java.util.concurrent.Executor) context.getValue("proxykey39")));
	}
}
