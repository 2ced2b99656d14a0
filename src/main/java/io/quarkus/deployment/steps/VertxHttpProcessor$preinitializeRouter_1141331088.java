/*
 * Creates the main router from the Vert.x supplier under proxykey45 and stores it under
 * proxykey62, then wraps that router in a Mutiny router stored under proxykey63. initializeRouter
 * and finalizeRouter read proxykey62, and finalizeRouter also reads proxykey63.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		methodParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
		context.putValue("proxykey62", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).initializeRouter(((java.util.function.Supplier) context.getValue("proxykey45"))));
		// Reads proxykey62 back from the context, so the put on the previous line has to come
		// first.
		context.putValue("proxykey63", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).createMutinyRouter(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey62"))));
	}
}
