/*
 * Starts the Spring application and registers two beans: a security filter chain and the GitHub
 * repository implementation. The chain disables CSRF, requires a secure channel for every request
 * and permits all requests without authentication. The repository builds a URL from the configured
 * API base, reads the JSON reply and wraps the tree in a response object.
 */
package dev.zenbelio.internshiptestrussianpost;

import dev.zenbelio.internshiptestrussianpost.github.repositories.model.GitHubReposResponse;
import dev.zenbelio.internshiptestrussianpost.github.repositories.repository.GitHubRepoRepository;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Главный класс приложения
 */
@SpringBootApplication
public class InternshipTestRussianpostApplication {
    /**
     * Точка входа в приложение
     */
    public static void main(String[] args) {
        SpringApplication.run(InternshipTestRussianpostApplication.class, args);
    }

    /**
     * Переопределение конфигурации безопасности приложения
     */
    @Bean
    SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        return http
                .csrf().disable()
                .requiresChannel(channel -> channel.anyRequest().requiresSecure())
                .authorizeRequests(authorize -> authorize.anyRequest().permitAll())
                .build();
    }

    /**
     * Репозиторий гитхаба по адресу github.api-url
     */
    @Bean
    GitHubRepoRepository gitHubRepoRepository(@Value("${github.api-url}") String apiUrl, ObjectMapper mapper) {
        return (user, type, page) -> new GitHubReposResponse(mapper.readTree(UriComponentsBuilder.fromUriString(apiUrl)
                .path("/users/{user}/repos").queryParam("type", type).queryParam("page", page).build(user).toURL()));
    }
}
