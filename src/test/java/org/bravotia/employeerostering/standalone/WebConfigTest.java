/*
 * Checks web routing. A front-end path such as /skills answers with the HTML index page, an
 * unknown path under /rest answers 404 with an exception body, and the OpenAPI document and
 * Swagger UI are both served.
 */
package org.bravotia.employeerostering.standalone;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
public class WebConfigTest {

    @Test
    public void frontEndRouteAnswersWithIndexAndApiPathsDoNot() {
        given().get("/skills").then().statusCode(200).contentType("text/html")
                .body(containsString("Employee rostering"));
        given().get("/rest/unknown").then().statusCode(404).body("exceptionClass",
                containsString("NotFoundException"));
        given().get("/q/openapi").then().statusCode(200).body(containsString("/rest/tenant/{tenantId}/skill"));
        given().get("/swagger-ui.html").then().statusCode(200).body(containsString("swagger"));
    }
}
