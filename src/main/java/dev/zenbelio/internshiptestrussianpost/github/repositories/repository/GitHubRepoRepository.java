package dev.zenbelio.internshiptestrussianpost.github.repositories.repository;

import dev.zenbelio.internshiptestrussianpost.github.repositories.exception.IllegalFilterValueException;
import dev.zenbelio.internshiptestrussianpost.github.repositories.model.GitHubReposResponse;

import java.io.IOException;

/**
 * Интерфейс, включающий методы, которые нужны для получения репозиториев с хранилища гитхаба
 */
public interface GitHubRepoRepository {
    /**
     * Метод, который позволяет получить открыто доступные репозитории с гитхаба
     */
    GitHubReposResponse getRepos(String user, String type, int page) throws IOException, IllegalFilterValueException;
}
