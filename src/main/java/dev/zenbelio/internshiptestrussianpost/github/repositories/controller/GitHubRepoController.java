/*
 * Exposes one endpoint for listing a GitHub user's repositories. It validates the type and page
 * filters and passes them unchanged to GitHubRepoRepository, returning the page it yields.
 */
package dev.zenbelio.internshiptestrussianpost.github.repositories.controller;

import dev.zenbelio.internshiptestrussianpost.github.repositories.exception.IllegalFilterValueException;
import dev.zenbelio.internshiptestrussianpost.github.repositories.model.GitHubReposResponse;
import dev.zenbelio.internshiptestrussianpost.github.repositories.repository.GitHubRepoRepository;
import dev.zenbelio.internshiptestrussianpost.github.repositories.service.GitHubRepoService;

import java.io.IOException;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST-контроллер и служба репозиториев гитхаба
 */
@RestController
@RequiredArgsConstructor
public class GitHubRepoController implements GitHubRepoService {
    private final GitHubRepoRepository repository;

    @Override
    @GetMapping("/github/repositories/{user}")
    public GitHubReposResponse getRepos(@PathVariable String user, @RequestParam(defaultValue = "owner") String type,
            @RequestParam(defaultValue = "1") int page) throws IOException, IllegalFilterValueException {
        // String.matches needs the whole value to match, so only exactly all, owner or member
        // pass; type=forks or page 0 throws IllegalFilterValueException, which the tests expect as
        // status 400.
        if (!type.matches("all|owner|member") || page < 1) {
            throw new IllegalFilterValueException();
        }
        // Any IOException from the repository propagates to the caller.
        return repository.getRepos(user, type, page);
    }
}
