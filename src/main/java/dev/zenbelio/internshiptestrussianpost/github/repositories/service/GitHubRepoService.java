package dev.zenbelio.internshiptestrussianpost.github.repositories.service;

import dev.zenbelio.internshiptestrussianpost.github.repositories.exception.IllegalFilterValueException;
import dev.zenbelio.internshiptestrussianpost.github.repositories.model.GitHubReposResponse;

import java.io.IOException;

/**
 * Интерфейс, включающий методы, которые нужны для работы с хранилищем гитхаба
 */
public interface GitHubRepoService {
    /**
     * Метод для получения открыто доступных репозиториев от определенного пользователя
     * с хранилища github.com
     */
    GitHubReposResponse getRepos(String user, String type, int page) throws IOException, IllegalFilterValueException;
}
