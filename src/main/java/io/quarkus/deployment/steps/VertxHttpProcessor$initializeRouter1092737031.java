/*
 * Registers routes at startup. The handler under proxykey57 gets two NORMAL routes on the main
 * router from proxykey62, one for /swagger-ui.html and one for /swagger-ui.html*. A second
 * initializeRouter call creates a router that is stored under proxykey179 and gets a BLOCKING
 * /openapi route served by proxykey111. The finalizeRouter step later passes proxykey179 to
 * mountFrameworkRouter with the prefix /q/.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		deploy_0(context, new Object[7]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		// Each BasicRoute fills the Function argument of addRoute; each pair of slots holds the
		// same route object.
		methodParams[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute) methodParams[1]).setPath("/swagger-ui.html");
		methodParams[2] = methodParams[1];
		methodParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).addRoute(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey62")), ((java.util.function.Function) methodParams[2]), ((io.vertx.core.Handler) context.getValue("proxykey57")), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
		// The trailing * variant lets the same handler match paths that extend /swagger-ui.html.
		methodParams[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute) methodParams[3]).setPath("/swagger-ui.html*");
		methodParams[4] = methodParams[3];
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).addRoute(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey62")), ((java.util.function.Function) methodParams[4]), ((io.vertx.core.Handler) context.getValue("proxykey57")), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
		// This router must be stored before the /openapi route is added, since that route is
		// registered on proxykey179, not on proxykey62.
		context.putValue("proxykey179", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).initializeRouter(((java.util.function.Supplier) context.getValue("proxykey45"))));
		// BLOCKING marks this handler, unlike the two NORMAL routes above.
		methodParams[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute) methodParams[5]).setPath("/openapi");
		methodParams[6] = methodParams[5];
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).addRoute(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey179")), ((java.util.function.Function) methodParams[6]), ((io.vertx.core.Handler) context.getValue("proxykey111")), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
	}
}
