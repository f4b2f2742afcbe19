// Stand-in for the app's two servers, which can't be had here: the backend (NetworkService's base
// URL) and the SMS service (the absolute URLs in NetworkRepository). This class keeps their state
// in memory: accounts and tokens, SMS codes, favourites, pushes, reviews with their answers, the
// SMS blacklist and per-shop SMS subscriptions. The catalogue that staff would enter on the real
// server (regions, cities, shops, daily prices, news, brands, companies) comes from
// catalogue.json beside it. BackendServer puts it on HTTP.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class Backend {

    /** Thrown for a request that the server refuses; BackendServer answers it as an error body. */
    public static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final DateTimeFormatter PLAIN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter PUSH_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    static class User {
        int id;
        String phone;
        String password;
        String token;
        String referalCode;
        Map<String, Object> profile = new LinkedHashMap<>();
        Set<Integer> favorites = new LinkedHashSet<>();
        String firebaseToken;
    }

    static class Push {
        int id;
        User user;
        String text;
        String createdAt;
        boolean read;
    }

    static class Letter {
        int id;
        User user;
        int shopId;
        int shopScore;
        int serviceScore;
        String text;
        String createdAt;
        Integer replyId;
        String replyText;
        boolean replyRead;
    }

    private final JsonObject catalogue;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Integer> registrationCodes = new HashMap<>();
    private final Set<String> confirmedPhones = new LinkedHashSet<>();
    private final Map<String, Integer> recoveryCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final List<Push> pushes = new ArrayList<>();
    private final List<Letter> letters = new ArrayList<>();
    private final Set<String> blacklist = new LinkedHashSet<>();
    private final Map<String, Set<Integer>> smsShops = new HashMap<>();
    private int nextId = 1;
    /** Base of the image URLs handed out, set by BackendServer once it knows its address. */
    String imageBase = "";

    public Backend() {
        catalogue = new Gson().fromJson(new InputStreamReader(
                Backend.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8), JsonObject.class);
    }

    // ---- operator calls: what staff do on the real server

    /** Sends a push to the account with this phone and returns its id. */
    public synchronized String sendPush(String phone, String text) {
        Push push = new Push();
        push.id = nextId++;
        push.user = userByPhone(phone);
        push.text = text;
        push.createdAt = OffsetDateTime.now().withNano(0).format(PUSH_TIME);
        pushes.add(push);
        return String.valueOf(push.id);
    }

    /** Answers a review in the shop's name. */
    public synchronized void answerLetter(int letterId, String text) {
        for (Letter letter : letters) {
            if (letter.id == letterId) {
                letter.replyId = nextId++;
                letter.replyText = text;
                letter.replyRead = false;
                return;
            }
        }
        throw new Refusal(404, "Отзыв не найден");
    }

    /** The last SMS code "sent" to this phone (it is also printed), as a phone would show it. */
    public synchronized String lastSmsCode(String phone) {
        return lastSmsCodes.get(normalize(phone));
    }

    /** The push token that the app registered for the account with this phone, or null. */
    public synchronized String firebaseToken(String phone) {
        return userByPhone(phone).firebaseToken;
    }

    /** The ids of the reviews, oldest first. */
    public synchronized List<Integer> letterIds() {
        List<Integer> ids = new ArrayList<>();
        for (Letter letter : letters) {
            ids.add(letter.id);
        }
        return ids;
    }

    // ---- accounts

    static String normalize(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private User userByPhone(String phone) {
        User user = usersByPhone.get(normalize(phone));
        if (user == null) {
            throw new Refusal(404, "Пользователь с таким телефоном не найден");
        }
        return user;
    }

    synchronized User authorize(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("^(Token|Bearer) ", "");
        User user = usersByToken.get(token);
        if (user == null) {
            throw new Refusal(401, "Необходима авторизация");
        }
        return user;
    }

    synchronized User optionalUser(String authorization) {
        return authorization == null ? null : usersByToken.get(authorization.replaceFirst("^(Token|Bearer) ", ""));
    }

    private String sendCode(String phone, Map<String, Integer> codes) {
        int code = 1000 + random.nextInt(9000);
        codes.put(normalize(phone), code);
        lastSmsCodes.put(normalize(phone), String.valueOf(code));
        System.out.println("SMS to " + phone + ": code " + code);
        return String.valueOf(code);
    }

    private void checkCode(String phone, int code, Map<String, Integer> codes) {
        Integer expected = codes.get(normalize(phone));
        if (expected == null || expected != code) {
            throw new Refusal(400, "Неверный код подтверждения");
        }
    }

    public synchronized void register(String phone) {
        if (usersByPhone.containsKey(normalize(phone))) {
            throw new Refusal(400, "Пользователь с таким телефоном уже зарегистрирован");
        }
        sendCode(phone, registrationCodes);
    }

    public synchronized void confirmRegistration(String phone, int code) {
        checkCode(phone, code, registrationCodes);
        confirmedPhones.add(normalize(phone));
    }

    public synchronized String setPassword(String phone, String password) {
        String key = normalize(phone);
        if (!confirmedPhones.remove(key)) {
            throw new Refusal(400, "Телефон не подтверждён");
        }
        User user = new User();
        user.id = nextId++;
        user.phone = key;
        user.password = password;
        user.referalCode = String.format("2%011d", user.id);
        usersByPhone.put(key, user);
        return newToken(user);
    }

    private String newToken(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        user.token = token.toString();
        usersByToken.put(user.token, user);
        return user.token;
    }

    public synchronized String login(String phone, String password) {
        User user = usersByPhone.get(normalize(phone));
        if (user == null || !user.password.equals(password)) {
            throw new Refusal(401, "Неверный телефон или пароль");
        }
        return newToken(user);
    }

    synchronized void logout(User user) {
        usersByToken.remove(user.token);
        user.token = null;
    }

    synchronized void sendRecoveryCode(String phone) {
        userByPhone(phone);
        sendCode(phone, recoveryCodes);
    }

    synchronized void confirmRecovery(String phone, int code) {
        checkCode(phone, code, recoveryCodes);
    }

    synchronized void changeForgotPassword(String phone, int code, String newPassword) {
        checkCode(phone, code, recoveryCodes);
        recoveryCodes.remove(normalize(phone));
        userByPhone(phone).password = newPassword;
    }

    synchronized void changePassword(User user, String oldPassword, String newPassword) {
        if (!user.password.equals(oldPassword)) {
            throw new Refusal(400, "Старый пароль введён неверно");
        }
        user.password = newPassword;
    }

    synchronized void updateUser(User user, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement value = field.getValue();
            user.profile.put(field.getKey(), value.isJsonNull() ? null
                    : value.getAsJsonPrimitive().isString() ? value.getAsString() : value.getAsJsonPrimitive());
        }
    }

    synchronized Map<String, Object> userInformation(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", String.valueOf(user.id));
        for (String key : new String[]{"firstName", "lastName", "sex", "birthday", "family", "kids",
                "profession", "hobby", "size", "style"}) {
            Object value = user.profile.get(key);
            json.put(key, value == null ? null : value.toString());
        }
        Object city = user.profile.get("city");
        json.put("city", city == null ? null : cityJson(Integer.parseInt(city.toString())));
        json.put("referal_code", user.referalCode);
        json.put("phone", user.phone);
        json.put("bonus_card_name", "Базовая");
        json.put("bonus_available", "0");
        json.put("bonus_purchased_total", "0");
        json.put("bonus_purchases_to_next", "5");
        json.put("bonus_next_card_name", "Серебряная");
        return json;
    }

    /** The user's card code as a Code 128 barcode, in PNG. */
    synchronized byte[] barcode(User user) throws IOException, WriterException {
        BitMatrix matrix = new Code128Writer().encode(user.referalCode, BarcodeFormat.CODE_128, 600, 200);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    synchronized void setFirebaseToken(User user, String token) {
        user.firebaseToken = token;
    }

    // ---- catalogue

    private JsonObject shop(int shopId) {
        for (JsonElement shop : catalogue.getAsJsonArray("shops")) {
            if (shop.getAsJsonObject().get("id").getAsInt() == shopId) {
                return shop.getAsJsonObject();
            }
        }
        throw new Refusal(404, "Магазин не найден");
    }

    private Map<String, Object> cityJson(int cityId) {
        for (JsonElement region : catalogue.getAsJsonArray("regions")) {
            for (JsonElement city : region.getAsJsonObject().getAsJsonArray("cities")) {
                if (city.getAsJsonObject().get("id").getAsInt() == cityId) {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("id", cityId);
                    json.put("region", region.getAsJsonObject().get("id").getAsInt());
                    json.put("name", city.getAsJsonObject().get("name").getAsString());
                    return json;
                }
            }
        }
        return null;
    }

    synchronized Map<String, Object> regions() {
        List<Object> regions = new ArrayList<>();
        for (JsonElement region : catalogue.getAsJsonArray("regions")) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", region.getAsJsonObject().get("id").getAsInt());
            json.put("name", region.getAsJsonObject().get("name").getAsString());
            List<Object> cities = new ArrayList<>();
            for (JsonElement city : region.getAsJsonObject().getAsJsonArray("cities")) {
                cities.add(cityJson(city.getAsJsonObject().get("id").getAsInt()));
            }
            json.put("cities", cities);
            regions.add(json);
        }
        return Map.of("success", Map.of("data", regions));
    }

    private List<Object> images(JsonArray names, int shopId) {
        List<Object> images = new ArrayList<>();
        for (JsonElement name : names) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", images.size() + 1);
            json.put("shop", shopId);
            json.put("url", imageBase + name.getAsString());
            images.add(json);
        }
        return images;
    }

    private List<Object> prices(JsonObject shop) {
        List<Object> prices = new ArrayList<>();
        JsonArray byDay = shop.getAsJsonArray("prices");
        for (int day = 1; day <= byDay.size(); day++) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", shop.get("id").getAsInt() * 100 + day);
            json.put("shop_id", shop.get("id").getAsInt());
            json.put("day", day);
            json.put("price", byDay.get(day - 1).getAsInt());
            prices.add(json);
        }
        return prices;
    }

    private Map<String, Object> shopBase(JsonObject shop) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : new String[]{"id", "navigation", "workingTime", "address", "latitude", "longitude"}) {
            json.put(key, shop.get(key));
        }
        return json;
    }

    synchronized List<Object> shops(User user) {
        List<Object> shops = new ArrayList<>();
        int today = LocalDate.now().getDayOfMonth();
        for (JsonElement element : catalogue.getAsJsonArray("shops")) {
            JsonObject shop = element.getAsJsonObject();
            Map<String, Object> json = shopBase(shop);
            json.put("city", shop.get("city").getAsInt());
            json.put("shopgroup_id", 1);
            json.put("price_today", shop.getAsJsonArray("prices").get(today - 1).getAsInt());
            json.put("isFavorite", user != null && user.favorites.contains(shop.get("id").getAsInt()));
            json.put("cities", cityJson(shop.get("city").getAsInt()));
            json.put("images", images(shop.getAsJsonArray("images"), shop.get("id").getAsInt()));
            shops.add(json);
        }
        return shops;
    }

    synchronized List<Object> favoriteShops(User user) {
        List<Object> shops = new ArrayList<>();
        for (int shopId : user.favorites) {
            JsonObject shop = shop(shopId);
            Map<String, Object> json = shopBase(shop);
            json.put("city", shop.get("city").getAsString());
            json.put("shopgroup_id", "1");
            json.put("isFavorite", true);
            json.put("cities", cityJson(shop.get("city").getAsInt()));
            json.put("images", images(shop.getAsJsonArray("images"), shopId));
            json.put("prices", prices(shop));
            shops.add(json);
        }
        return shops;
    }

    synchronized void addFavorite(User user, int shopId) {
        shop(shopId);
        user.favorites.add(shopId);
    }

    synchronized void deleteFavorite(User user, int shopId) {
        user.favorites.remove(shopId);
    }

    synchronized List<Object> news() {
        List<Object> news = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("news")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject shop = shop(item.get("shop").getAsInt());
            Map<String, Object> json = new LinkedHashMap<>();
            for (String key : new String[]{"id", "title", "text", "shop", "created_at"}) {
                json.put(key, item.get(key));
            }
            Map<String, Object> shopInfo = shopBase(shop);
            shopInfo.put("city", shop.get("city").getAsInt());
            shopInfo.put("is_active", 1);
            shopInfo.put("price_today", prices(shop));
            json.put("shops", shopInfo);
            json.put("newsimages", images(item.getAsJsonArray("images"), shop.get("id").getAsInt()));
            news.add(json);
        }
        return news;
    }

    synchronized List<Object> brands() {
        List<Object> brands = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("brands")) {
            Map<String, Object> json = new Gson().fromJson(element, LinkedHashMap.class);
            json.put("logo", imageBase + json.get("logo"));
            brands.add(json);
        }
        return brands;
    }

    synchronized JsonArray companies() {
        return catalogue.getAsJsonArray("companies");
    }

    // ---- pushes

    synchronized List<Object> pushes(User user) {
        List<Object> list = new ArrayList<>();
        for (Push push : pushes) {
            if (push.user == user) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", String.valueOf(push.id));
                json.put("text", push.text);
                json.put("created_at", push.createdAt);
                json.put("is_readed", push.read ? 1 : 0);
                list.add(json);
            }
        }
        return list;
    }

    synchronized void readPushes(User user, List<String> ids) {
        for (Push push : pushes) {
            if (push.user == user && ids.contains(String.valueOf(push.id))) {
                push.read = true;
            }
        }
    }

    synchronized int unreadPushes(User user) {
        int count = 0;
        for (Push push : pushes) {
            if (push.user == user && !push.read) {
                count++;
            }
        }
        return count;
    }

    // ---- reviews

    synchronized void addLetter(User user, JsonObject body) {
        int shopId = body.get("shop_id").getAsInt();
        shop(shopId);
        Letter letter = new Letter();
        letter.id = nextId++;
        letter.user = user;
        letter.shopId = shopId;
        letter.shopScore = body.get("shop_score").getAsInt();
        letter.serviceScore = body.get("service_score").getAsInt();
        letter.text = body.get("text").getAsString();
        letter.createdAt = LocalDateTime.now().withNano(0).format(PLAIN_TIME);
        letters.add(letter);
    }

    private Map<String, Object> letterJson(Letter letter) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", String.valueOf(letter.id));
        json.put("text", letter.text);
        Map<String, Object> city = cityJson(shop(letter.shopId).get("city").getAsInt());
        json.put("city", city == null ? "" : city.get("name"));
        json.put("shop_id", letter.shopId);
        json.put("shop_score", letter.shopScore);
        json.put("service_score", letter.serviceScore);
        json.put("created_at", letter.createdAt);
        json.put("user", Map.of("firstName", String.valueOf(letter.user.profile.getOrDefault("firstName", "")),
                "lastName", String.valueOf(letter.user.profile.getOrDefault("lastName", ""))));
        if (letter.replyId != null) {
            json.put("reply", Map.of("id", String.valueOf(letter.replyId), "text", letter.replyText));
        }
        return json;
    }

    /** Reviews of one shop, of one user, or all of them (both null), newest first. */
    synchronized List<Object> letters(Integer shopId, User user) {
        List<Object> list = new ArrayList<>();
        for (int i = letters.size() - 1; i >= 0; i--) {
            Letter letter = letters.get(i);
            if ((shopId == null || letter.shopId == shopId) && (user == null || letter.user == user)) {
                list.add(letterJson(letter));
            }
        }
        return list;
    }

    synchronized void readAnswers(User user, List<String> replyIds) {
        for (Letter letter : letters) {
            if (letter.user == user && letter.replyId != null && replyIds.contains(String.valueOf(letter.replyId))) {
                letter.replyRead = true;
            }
        }
    }

    synchronized int unreadAnswers(User user) {
        int count = 0;
        for (Letter letter : letters) {
            if (letter.user == user && letter.replyId != null && !letter.replyRead) {
                count++;
            }
        }
        return count;
    }

    /** The shops of a city with their average review score (0 without reviews). */
    synchronized List<Object> shopScores(int cityId) {
        List<Object> list = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("shops")) {
            JsonObject shop = element.getAsJsonObject();
            if (shop.get("city").getAsInt() != cityId) {
                continue;
            }
            int sum = 0;
            int count = 0;
            for (Letter letter : letters) {
                if (letter.shopId == shop.get("id").getAsInt()) {
                    sum += letter.shopScore;
                    count++;
                }
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", shop.get("id").getAsInt());
            json.put("address", shop.get("address").getAsString());
            json.put("score", count == 0 ? 0 : (double) sum / count);
            list.add(json);
        }
        return list;
    }

    // ---- SMS service

    synchronized Map<String, Object> blacklistState(String phone) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("errorId", 0);
        json.put("isInBlacklist", blacklist.contains(normalize(phone)) ? 1 : 0);
        json.put("number", phone);
        return json;
    }

    synchronized void setBlacklisted(String phone, boolean blacklisted) {
        userByPhone(phone);
        if (blacklisted) {
            blacklist.add(normalize(phone));
        } else {
            blacklist.remove(normalize(phone));
        }
    }

    synchronized Map<String, Object> subscribedShops(String phone) {
        List<Object> rows = new ArrayList<>();
        for (int shopId : smsShops.getOrDefault(normalize(phone), Set.of())) {
            rows.add(Map.of("smartphoneShopId", String.valueOf(shopId)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("errorId", 0);
        json.put("number", phone);
        json.put("countRow", rows.size());
        json.put("listRow", rows);
        return json;
    }

    synchronized void setSubscribed(String phone, int shopId, boolean subscribed) {
        userByPhone(phone);
        shop(shopId);
        Set<Integer> shops = smsShops.computeIfAbsent(normalize(phone), key -> new LinkedHashSet<>());
        if (subscribed) {
            shops.add(shopId);
        } else {
            shops.remove(shopId);
        }
    }
}
