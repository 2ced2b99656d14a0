/*
 * End-to-end roster tests over REST, each on a fresh tenant. The first builds skills, spots,
 * employees, one unavailability and six open shifts. It then starts the solver, polls until it
 * stops, and checks each shift has a free employee with the spot's skill. The second provisions
 * shifts from a rotation time bucket for chosen dates and offsets. It then publishes and checks
 * each shift's current and original employee.
 */
package org.bravotia.employeerostering.service.roster;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class RosterControllerTest {

    @Test
    public void solvedRosterAssignsEveryShiftToASkilledAvailableEmployee() throws InterruptedException {
        int tenantId = TestData.createTenant("Solved tenant");
        String path = "/rest/tenant/" + tenantId + "/roster";
        long cookId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        long waiterId = TestData.add(tenantId, "skill", Map.of("name", "Waiter"));
        long kitchenId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList",
                List.of(cookId)));
        long barId = TestData.add(tenantId, "spot", Map.of("name", "Bar", "requiredSkillSetIdList",
                List.of(waiterId)));
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        // Ann and Cid are the cooks; with Ann unavailable on Monday, only Cid can take the Monday
        // kitchen shift.
        long annId = TestData.addEmployee(tenantId, "Ann", contractId, cookId);
        TestData.addEmployee(tenantId, "Bob", contractId, waiterId);
        TestData.addEmployee(tenantId, "Cid", contractId, cookId, waiterId);
        TestData.add(tenantId, "employee/availability", Map.of("employeeId", annId,
                "startDateTime", "2030-01-07T00:00:00+01:00", "endDateTime", "2030-01-08T00:00:00+01:00",
                "state", "UNAVAILABLE"));
        // 0 means not yet set; the first shift added, Monday's kitchen shift, fills it because
        // each day adds kitchen before bar.
        long mondayKitchenId = 0;
        for (int day = 7; day <= 9; day++) {
            for (long spotId : new long[] { kitchenId, barId }) {
                // Day runs 7 to 9, so the one-digit concatenation gives 2030-01-07 to 2030-01-09:
                // three 09:00 to 17:00 shifts per spot, none assigned.
                long shiftId = TestData.add(tenantId, "shift", TestData.shift(spotId,
                        "2030-01-0" + day + "T09:00:00+01:00", "2030-01-0" + day + "T17:00:00+01:00", null));
                mondayKitchenId = mondayKitchenId == 0 ? shiftId : mondayKitchenId;
            }
        }
        // Before solving, -6medium matches the six shifts still without an employee.
        given().get(path + "/shiftRosterView").then().statusCode(200).body("score", is("0hard/-6medium/0soft"));

        given().post(path + "/solve").then().statusCode(204);
        // Waits at most 60 polls of 500 ms, about 30 seconds. The status is a JSON string, so
        // as(String.class) drops its quotes.
        for (int i = 0; i < 60 && !"NOT_SOLVING".equals(given().get(path + "/status").as(String.class)); i++) {
            Thread.sleep(500);
        }
        // The raw body is matched here with its quotes, and it fails if the solver still runs
        // after the wait.
        given().get(path + "/status").then().body(is("\"NOT_SOLVING\""));

        // With no query parameters, the view must span 2030-01-07 to 2030-01-14, the week from the
        // first draft date.
        JsonPath view = given().get(path + "/shiftRosterView").then().statusCode(200)
                .body("startDate", is("2030-01-07")).body("endDate", is("2030-01-14")).extract().jsonPath();
        assertThat(view.getString("score")).startsWith("0hard/0medium");
        for (long[] spotAndSkill : new long[][] { { kitchenId, cookId }, { barId, waiterId } }) {
            // Map keys are spot ids as strings, hence the quoted GPath key.
            List<Integer> employeeIds = view.getList("spotIdToShiftViewListMap.'" + spotAndSkill[0] + "'.employeeId");
            assertThat(employeeIds).hasSize(3).doesNotContainNull();
            for (Integer employeeId : employeeIds) {
                assertThat(view.getList("employeeList.find { it.id == " + employeeId + " }.skillProficiencySet.id"))
                        .contains((int) spotAndSkill[1]);
            }
        }
        assertThat(view.getInt("spotIdToShiftViewListMap.'" + kitchenId + "'[0].id")).isEqualTo(mondayKitchenId);
        // Ann is unavailable on 2030-01-07, so the Monday kitchen shift must go to someone else.
        assertThat(view.getInt("spotIdToShiftViewListMap.'" + kitchenId + "'[0].employeeId")).isNotEqualTo(annId);

        given().get(path + "/availabilityRosterView").then().statusCode(200)
                .body("unassignedShiftViewList", hasSize(0))
                .body("employeeIdToAvailabilityViewListMap.'" + annId + "'.state", contains("UNAVAILABLE"));
    }

    @Test
    public void provisionAndPublishFollowTheRotation() {
        int tenantId = TestData.createTenant("Provisioned tenant");
        String path = "/rest/tenant/" + tenantId + "/roster";
        // The spot needs no skill, so either employee may take its shifts.
        long spotId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList", List.of()));
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        long annId = TestData.addEmployee(tenantId, "Ann", contractId);
        long bobId = TestData.addEmployee(tenantId, "Bob", contractId);
        // A night on Mondays and Wednesdays: Ann on day 0 of the 7 day rotation, Bob on day 2, nobody yet on day 1
        long timeBucketId = TestData.add(tenantId, "rotation", Map.of("spotId", spotId,
                "additionalSkillSetIdList", List.of(), "repeatOnDaySet", List.of("MONDAY", "WEDNESDAY"),
                "startTime", "22:00", "endTime", "06:00", "seatList", List.of(
                        Map.of("dayInRotation", 0, "employeeId", annId),
                        Map.of("dayInRotation", 1),
                        Map.of("dayInRotation", 2, "employeeId", bobId))));

        // From Monday 2030-01-07 with offset 0, Monday is rotation day 0 and gets Ann. Wednesday
        // 2030-01-09 is day 2 and gets Bob. The 06:00 end comes before the 22:00 start, so each
        // end falls on the next day.
        given().contentType(ContentType.JSON).body(List.of(timeBucketId))
                .post(path + "/provision?startRotationOffset=0&fromDate=2030-01-07&toDate=2030-01-14")
                .then().statusCode(200)
                .body("startDateTime", contains("2030-01-07T22:00:00+01:00", "2030-01-09T22:00:00+01:00"))
                .body("endDateTime", contains("2030-01-08T06:00:00+01:00", "2030-01-10T06:00:00+01:00"))
                .body("employeeId", contains((int) annId, (int) bobId))
                .body("rotationEmployeeId", contains((int) annId, (int) bobId));
        // Offset 1 on Monday 2030-02-04 lands on rotation day 1, the seat without an employee, so
        // the one shift stays unassigned.
        given().contentType(ContentType.JSON).body(List.of(timeBucketId))
                .post(path + "/provision?startRotationOffset=1&fromDate=2030-02-04&toDate=2030-02-05")
                .then().statusCode(200).body("employeeId", contains(nullValue()));
        // Without startRotationOffset the request is refused with 400.
        given().contentType(ContentType.JSON).body(List.of(timeBucketId))
                .post(path + "/provision?fromDate=2030-01-07&toDate=2030-01-14").then().statusCode(400);

        // Publishing moves the first draft date on by the 7 day publish length, from 2030-01-07 to
        // 2030-01-14, and the offset reads 0 again.
        given().post(path + "/publishAndProvision").then().statusCode(200)
                .body("firstDraftDate", is("2030-01-14")).body("unplannedRotationOffset", is(0));
        // The now published week keeps Ann and Bob as original employees of the shifts provisioned
        // above.
        given().get(path + "/shiftRosterView?startDate=2030-01-07&endDate=2030-01-14").then().statusCode(200)
                .body("spotIdToShiftViewListMap.'" + spotId + "'.originalEmployeeId",
                        contains((int) annId, (int) bobId));
        // The draft of 14 days now ends on 2030-01-28: its last week is provisioned from rotation day 0
        given().get(path + "/shiftRosterView?startDate=2030-01-21&endDate=2030-01-28").then().statusCode(200)
                .body("spotIdToShiftViewListMap.'" + spotId + "'.employeeId", contains((int) annId, (int) bobId))
                .body("spotIdToShiftViewListMap.'" + spotId + "'.originalEmployeeId", contains(null, null));
    }
}
