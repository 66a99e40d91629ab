/*
 * Runs the whole application through MockMvc, with github.api-url pointing at the Python script
 * stubs/github.py served on port 8091. The class-level @Transactional rolls back each test's
 * database changes. Every request goes through call, which sends a fixed JSON address varying only
 * in street, checks the status and returns the body.
 */
package dev.zenbelio.internshiptestrussianpost;

import static com.jayway.jsonpath.JsonPath.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.URI;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * Тесты задач сервиса
 */
@SpringBootTest(properties = "github.api-url=http://localhost:8091")
@AutoConfigureMockMvc
@Transactional
class InternshipTestRussianpostApplicationTests {
    @Autowired
    MockMvc mvc;

    @BeforeAll
    static void startGitHub() throws Exception {
        // The script starts once before all tests and stops only through the shutdown hook when
        // the JVM exits; nothing waits for it to accept connections.
        Process github = new ProcessBuilder("python3", "stubs/github.py", "8091").inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(github::destroy));
    }

    String call(String method, String url, String street, int status) throws Exception {
        return mvc.perform(request(method, URI.create(url)).secure(true).contentType("application/json")
                .content("{\"postcode\":\"1\",\"region\":\"r\",\"city\":\"c\",\"street\":\"" + street + "\",\"house\":\"1\"}"))
                .andExpect(status().is(status)).andReturn().getResponse().getContentAsString();
    }

    @Test
    void redirectsToHttps() throws Exception {
        // An unsecured request is expected to come back as a redirect to the https form of the
        // same URL.
        mvc.perform(request("GET", URI.create("/x"))).andExpect(redirectedUrl("https://localhost/x"));
    }

    @Test
    void createsGetsListsUpdatesAndRemovesAddresses() throws Exception {
        String url = "/addresses/" + read(call("POST", "/addresses", "a", 201), "$.id");
        // Posting identical fields again gives 409 because createAddress matches on all five
        // fields; a blank street then gives 400.
        call("POST", "/addresses", "a", 409);
        call("POST", "/addresses", " ", 400);
        assertEquals("a", read(call("GET", url, "", 200), "$.street"));
        call("POST", "/addresses", "b", 201);
        // Pages are ordered by id, so the second of the first two items must be the only item at
        // startIndex 1, count 1.
        String second = read(call("GET", "/addresses?startIndex=0&count=2", "", 200), "$[1].id");
        assertEquals(List.of(second), read(call("GET", "/addresses?startIndex=1&count=1", "", 200), "$[*].id"));
        call("PUT", url, "b", 200);
        assertEquals("b", read(call("GET", url, "", 200), "$.street"));
        call("DELETE", url, "", 200);
        // After deletion the update fails with 404, since the valid body passes check and
        // existsById then fails.
        call("PUT", url, "b", 404);
    }

    @Test
    void listsGitHubRepositoriesByTypeAndPage() throws Exception {
        assertEquals("tools", read(call("GET", "/github/repositories/alice?type=member", "", 200), "$.repositories[0].name"));
        assertEquals("30", read(call("GET", "/github/repositories/bob?page=2", "", 200), "$.repositories[0].name"));
        call("GET", "/github/repositories/bob?type=forks", "", 400);
    }
}
