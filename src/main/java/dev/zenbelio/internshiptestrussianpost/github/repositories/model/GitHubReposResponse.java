package dev.zenbelio.internshiptestrussianpost.github.repositories.model;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Страница репозиториев, как её вернул гитхаб
 */
public record GitHubReposResponse(JsonNode repositories) {
}
