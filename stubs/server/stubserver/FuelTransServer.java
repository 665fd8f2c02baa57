// Stand-in for the FuelTrans JSON-over-HTTP server, which these machines do not have. It answers
// every call the app makes, from the data in stubs/server/fueltrans-data.json, on a loopback port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * POST .../FuelTrans/JMSRestInitService takes {workFlowName, workFlowParams: {methodName, strUserId,
 * strToken, ...}} and POST .../FuelTrans/UploadFileMobileService takes an image upload. Replies use
 * the app's bean field names as keys. Logins issue tokens; every other call needs a user's token.
 * Updates, close and release change the data in memory; uploads are kept in a temporary folder.
 */
public class FuelTransServer {

    public static final String PATH = "/FuelTrans/JMSRestInitService";
    public static final String UPLOAD_PATH = "/FuelTrans/UploadFileMobileService";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d-M-yyyy");

    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Path uploads;
    private final HttpServer server;
    private KeyStore keyStore;
    private int uploadCount;

    /**
     * Starts on a free loopback port; with https, over TLS with a key made now by keytool.
     */
    public FuelTransServer(File dataFile, boolean https) throws Exception {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        uploads = Files.createTempDirectory("fueltrans-uploads");
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        if (https) {
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server = httpsServer;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext(PATH, exchange -> reply(exchange, call(read(exchange))));
        server.createContext(UPLOAD_PATH, exchange -> reply(exchange, upload(read(exchange))));
        server.start();
    }

    /** The URL the app saves as its server ("non-server" in cuetrans_pdo). */
    public String url() {
        return (keyStore != null ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The throwaway key of an https server, for a client to trust. */
    public KeyStore keyStore() {
        return keyStore;
    }

    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private SSLContext sslContext() throws Exception {
        File file = new File(Files.createTempDirectory("fueltrans-key").toFile(), "key.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "1", "-dname", "CN=localhost",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", "throwaway").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            keyStore.load(in, "throwaway".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "throwaway".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Bodies are read leniently: LandingPage writes its keys unquoted. */
    private static JsonObject read(HttpExchange exchange) {
        JsonReader reader = new JsonReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        reader.setLenient(true);
        try {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws java.io.IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject call(JsonObject request) {
        JsonObject params = request.has("workFlowParams") ? request.getAsJsonObject("workFlowParams") : new JsonObject();
        String method = text(params, "methodName");
        if ("fetchTenantId".equals(method)) {
            return login(params);
        }
        String user = text(params, "strUserId");
        if (user.isEmpty() || !user.equals(tokens.get(text(params, "strToken")))) {
            return failure("Your session is not valid. Please login again");
        }
        switch (method) {
            case "initRecInspAdvSum": return grid("inspectionresultCache", inspectionSummaries());
            case "mobileInitPeriodInspectionScrTS": return checklists(text(params, "strInspectionNo"));
            case "initJourneyPlanSummaryTS": return grid("journeySearch", planSummaries());
            case "initJourneyPlanUpdateScrTS": return planDetails(text(params, "strJourneyPlanNo"));
            case "updateJourneyPlanTS": return updatePlan(params);
            case "closeJourneyPlanTMSTS": return changeStatus(params, "Closed", "closed");
            case "releaseJourneyPlanTMSTS": return changeStatus(params, "Released", "released");
            case "initViolationTS": return single("violationGridDtl_array", data.getAsJsonArray("violationCodes").deepCopy());
            case "initcrcdser":
            case "serfetchcustreq": return customerRequests(params);
            case "TMSLiveInspectionDash":
            case "TMSLiveInspectionSrchDash": return inspectionDashboard(params);
            case "serinitjourneyplan":
            case "serfetchjourneyplan": return journeyPlanDashboard(params);
            default: return failure("Unknown method " + method);
        }
    }

    /** LoginActivity sends the password as strPassword, RequestBodyGenerator.serviceLoginInit as strPwd. */
    private JsonObject login(JsonObject params) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (text(user, "USER_NAME").equals(text(params, "strUserId"))
                    && text(user, "password").equals(text(params, params.has("strPwd") ? "strPwd" : "strPassword"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, text(user, "USER_NAME"));
                JsonObject header = user.deepCopy();
                header.remove("password");
                header.addProperty("strToken", token);
                return single("hdrcache", header);
            }
        }
        return failure("Invalid user name or password");
    }

    private JsonArray inspectionSummaries() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("inspections")) {
            JsonObject inspection = element.getAsJsonObject().deepCopy();
            inspection.remove("critical");
            inspection.remove("nonCritical");
            list.add(inspection);
        }
        return list;
    }

    private JsonObject checklists(String inspectionNo) {
        JsonObject inspection = find("inspections", "INSPECTION_NO", inspectionNo);
        if (inspection == null) {
            return failure("No inspection " + inspectionNo);
        }
        JsonObject critical = new JsonObject();
        critical.add("checkListGrid", inspection.get("critical").deepCopy());
        JsonObject nonCritical = new JsonObject();
        nonCritical.add("newCheckListGrid", inspection.get("nonCritical").deepCopy());
        JsonArray grid = new JsonArray();
        grid.add(critical);
        grid.add(nonCritical);
        JsonObject reply = new JsonObject();
        reply.add("grid_array", grid);
        return reply;
    }

    private JsonArray planSummaries() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("journeyPlans")) {
            JsonObject plan = element.getAsJsonObject();
            JsonObject summary = new JsonObject();
            for (String key : new String[]{"JOURNEY_PLAN_NO", "JOURNEY_PLAN_DT", "TRUCK_CODE", "DRIVER_CODE",
                    "ROUTE_ORIGIN", "ROUTE_DEST", "strLoadNo", "STATUS"}) {
                summary.add(key, plan.get(key));
            }
            list.add(summary);
        }
        return list;
    }

    private JsonObject planDetails(String planNo) {
        JsonObject plan = find("journeyPlans", "JOURNEY_PLAN_NO", planNo);
        if (plan == null) {
            return failure("No journey plan " + planNo);
        }
        JsonObject header = new JsonObject();
        header.add("strVia", plan.get("strVia"));
        header.add("strDriverCode", plan.get("strDriverCode"));
        JsonObject reply = single("hdrcache", header);
        reply.add("planDetails_array", plan.get("stops").deepCopy());
        reply.add("violationDetails_array", plan.get("violations").deepCopy());
        return reply;
    }

    private JsonObject updatePlan(JsonObject params) {
        String planNo = text(params, "strJourneyPlanNo");
        JsonObject plan = find("journeyPlans", "JOURNEY_PLAN_NO", planNo);
        if (plan == null) {
            return failure("No journey plan " + planNo);
        }
        JsonArray stops = plan.getAsJsonArray("stops");
        JsonArray sent = params.has("planDetails_array") ? params.getAsJsonArray("planDetails_array") : new JsonArray();
        for (int i = 0; i < Math.min(stops.size(), sent.size()); i++) {
            for (String key : new String[]{"ACTUAL_ARRIVAL_DATE", "ACTUAL_ARRIVAL_TIME", "ACTUAL_DEPARTURE_DATE", "ACTUAL_DEPARTURE_TIME"}) {
                if (sent.get(i).getAsJsonObject().has(key)) {
                    stops.get(i).getAsJsonObject().add(key, sent.get(i).getAsJsonObject().get(key));
                }
            }
        }
        if (params.has("violationDetails_array")) {
            JsonArray violations = params.getAsJsonArray("violationDetails_array").deepCopy();
            // A count typed for a violation (CURRENT_VIOLATION) is added to its EXISTING_VIOLATION.
            for (JsonElement element : violations) {
                JsonObject violation = element.getAsJsonObject();
                if (!text(violation, "CURRENT_VIOLATION").isEmpty()) {
                    String existing = text(violation, "EXISTING_VIOLATION");
                    violation.addProperty("EXISTING_VIOLATION", number((existing.isEmpty() ? 0 : Double.parseDouble(existing))
                            + Double.parseDouble(text(violation, "CURRENT_VIOLATION"))));
                    violation.addProperty("CURRENT_VIOLATION", "");
                }
            }
            plan.add("violations", violations);
        }
        if (!text(params, "strJpHistory").isEmpty()) {
            plan.getAsJsonArray("notes").add(text(params, "strJpHistory"));
        }
        return success("Journey plan " + planNo + " updated successfully");
    }

    private JsonObject changeStatus(JsonObject params, String status, String word) {
        String planNo = text(params, "strJourneyPlanNo");
        JsonObject plan = find("journeyPlans", "JOURNEY_PLAN_NO", planNo);
        if (plan == null) {
            return failure("No journey plan " + planNo);
        }
        if (status.equals(text(plan, "STATUS"))) {
            return failure("Journey plan " + planNo + " is already " + word);
        }
        plan.addProperty("STATUS", status);
        return success("Journey plan " + planNo + " " + word + " successfully");
    }

    private JsonObject upload(JsonObject request) {
        JsonObject reply = new JsonObject();
        JsonArray ids = new JsonArray();
        reply.add("uploaded_mobile_image_reference_ids", ids);
        JsonObject images = request.has("mobileImagesHMVar") && request.get("mobileImagesHMVar").isJsonObject()
                ? request.getAsJsonObject("mobileImagesHMVar") : new JsonObject();
        if (images.size() == 0) {
            reply.addProperty("returnMessage", "No image received");
            return reply;
        }
        try {
            for (Map.Entry<String, JsonElement> image : images.entrySet()) {
                byte[] bytes = Base64.getDecoder().decode(image.getValue().getAsString().replaceAll("\\s", ""));
                if (bytes.length == 0) {
                    throw new IllegalArgumentException("empty image");
                }
                String id = "IMG" + (++uploadCount);
                Files.write(uploads.resolve(id + "_" + new File(image.getKey()).getName()), bytes);
                ids.add(id);
            }
            reply.addProperty("returnMessage", "File Uploaded Successfully");
        } catch (IllegalArgumentException | java.io.IOException e) {
            reply.add("uploaded_mobile_image_reference_ids", new JsonArray());
            reply.addProperty("returnMessage", "The image could not be read");
        }
        return reply;
    }

    private JsonObject customerRequests(JsonObject params) {
        Predicate<JsonObject> kept = inDates(params, "date")
                .and(matches(params, "strFromRegion", "fromRegion"))
                .and(matches(params, "strToRegion", "toRegion"))
                .and(matches(params, "strStatus", "status"));
        int received = 0, urgent = 0, shipped = 0, shippedUrgent = 0;
        Map<String, Double> tonnage = new LinkedHashMap<>();
        Map<String, Double> perDay = new LinkedHashMap<>();
        Map<String, Double> commodity = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("customerRequests")) {
            JsonObject request = element.getAsJsonObject();
            if (!kept.test(request)) {
                continue;
            }
            boolean hotshot = "Hotshot".equals(text(request, "priority"));
            received++;
            urgent += hotshot ? 1 : 0;
            if (request.get("shipmentCreated").getAsBoolean()) {
                shipped++;
                shippedUrgent += hotshot ? 1 : 0;
            }
            double tons = request.get("tonnage").getAsDouble();
            tonnage.merge(text(request, "zone"), tons, Double::sum);
            perDay.merge(text(request, "date"), 1.0, Double::sum);
            commodity.merge(text(request, "commodity"), tons, Double::sum);
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("iReqReceived", String.valueOf(received));
        counts.addProperty("iCustReqUrg", String.valueOf(urgent));
        counts.addProperty("iCustReqNorm", String.valueOf(received - urgent));
        counts.addProperty("iShipCreated", String.valueOf(shipped));
        counts.addProperty("iShipCreatedUrg", String.valueOf(shippedUrgent));
        counts.addProperty("iShipCreatedNorm1", String.valueOf(shipped - shippedUrgent));
        JsonObject reply = svg("cargoDash", counts);
        JsonObject combo = new JsonObject();
        combo.add("strFromRegion", data.get("regions").deepCopy());
        combo.add("strToRegion", data.get("regions").deepCopy());
        combo.add("strStatus", data.get("statuses").deepCopy());
        JsonArray comboArray = new JsonArray();
        comboArray.add(combo);
        reply.add("combo_array", comboArray);
        JsonArray grid = new JsonArray();
        grid.add(bars("cr_tonnageByZone", "zone", "cnt", tonnage));
        grid.add(bars("cr_ReqCnt", "day", "cnt", perDay));
        grid.add(bars("cr_Commodity", "name", "cnt", commodity));
        reply.add("grid_array", grid);
        return reply;
    }

    private JsonObject inspectionDashboard(JsonObject params) {
        Predicate<JsonObject> kept = inDates(params, "INS_DT_TIME");
        Map<String, Integer> byStatus = new HashMap<>();
        int total = 0;
        Map<String, double[]> completed = new LinkedHashMap<>();
        Map<String, Double> byType = new LinkedHashMap<>();
        Map<String, Double> byReason = new LinkedHashMap<>();
        Map<String, Double> rejectedByType = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("inspections")) {
            JsonObject inspection = element.getAsJsonObject();
            if (!kept.test(inspection)) {
                continue;
            }
            total++;
            String status = text(inspection, "INS_STATUS");
            String type = text(inspection, "INSP_TYPE");
            byStatus.merge(status, 1, Integer::sum);
            byType.merge(type, 1.0, Double::sum);
            if ("Completed".equals(status)) {
                double[] day = completed.computeIfAbsent(dateOf(text(inspection, "INS_DT_TIME")).format(DATE), k -> new double[2]);
                day["Load".equals(type) ? 0 : 1]++;
            }
            if ("Rejected".equals(status)) {
                byReason.merge(text(inspection, "REJ_REASON"), 1.0, Double::sum);
                rejectedByType.merge(type, 1.0, Double::sum);
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("iTotalInsp", String.valueOf(total));
        String[][] keys = {{"iNotAssigned", "Not Assigned"}, {"iVehicleInspPending", "Vehicle Inspection Pending"},
                {"iLoadInspPending", "Load Inspection Pending"}, {"iReinspection", "Re-Inspection"},
                {"iInspectionComp", "Completed"}, {"iRejected", "Rejected"}, {"iNoShow", "No Show"},
                {"iDeficiency", "Deficiency"}};
        for (String[] key : keys) {
            counts.addProperty(key[0], String.valueOf(byStatus.getOrDefault(key[1], 0)));
        }
        JsonObject reply = svg("InspectionDash", counts);
        JsonArray completedBars = new JsonArray();
        for (Map.Entry<String, double[]> day : completed.entrySet()) {
            JsonObject bar = new JsonObject();
            bar.addProperty("insComp", day.getKey());
            bar.addProperty("Load", number(day.getValue()[0]));
            bar.addProperty("Vehicle", number(day.getValue()[1]));
            completedBars.add(bar);
        }
        JsonObject completedGrid = new JsonObject();
        completedGrid.add("chart_inspCompleted", completedBars);
        JsonArray grid = new JsonArray();
        grid.add(completedGrid);
        grid.add(bars("chart_inspType", "insType", "cnt", byType));
        grid.add(bars("cr_cntByRejection", "reject", "Count", byReason));
        grid.add(bars("chart_rejType", "rejType", "cnt", rejectedByType));
        reply.add("grid_array", grid);
        return reply;
    }

    private JsonObject journeyPlanDashboard(JsonObject params) {
        Predicate<JsonObject> regions = matches(params, "strFromRegion", "fromRegion")
                .and(matches(params, "strToRegion", "toRegion"));
        JsonObject counts = new JsonObject();
        Map<String, Integer> now = planCounts(inDates(params, "JOURNEY_PLAN_DT").and(regions));
        Map<String, Integer> before = planCounts(previousPeriod(params).and(regions));
        String[] keys = {"iJPOpen", "iJPOnTime", "iJPDelay", "iJPOverdue", "iJPLost", "iJPDayRest", "iJPRest",
                "iJPClosed", "iJPTruckReleasePending"};
        for (String key : keys) {
            counts.addProperty(key, String.valueOf(now.getOrDefault(key, 0)));
            counts.addProperty(key + "Prv", String.valueOf(before.getOrDefault(key, 0)));
        }
        for (String key : new String[]{"iJPNightDrive", "iHigh", "iMedium", "iLow"}) {
            counts.addProperty(key, String.valueOf(now.getOrDefault(key, 0)));
        }
        JsonObject reply = svg("journeyPlanSvgId", counts);
        JsonObject combo = new JsonObject();
        combo.add("strFromRegion", data.get("regions").deepCopy());
        combo.add("strToRegion", data.get("regions").deepCopy());
        JsonArray comboArray = new JsonArray();
        comboArray.add(combo);
        reply.add("combo_array", comboArray);

        Map<String, Double> violations = new LinkedHashMap<>();
        Map<String, Double> reasons = new LinkedHashMap<>();
        Map<String, Double> actions = new LinkedHashMap<>();
        Map<String, Map<String, Double>> statusByRegion = new LinkedHashMap<>();
        Predicate<JsonObject> kept = inDates(params, "JOURNEY_PLAN_DT").and(regions);
        for (JsonElement element : data.getAsJsonArray("journeyPlans")) {
            JsonObject plan = element.getAsJsonObject();
            if (!kept.test(plan)) {
                continue;
            }
            for (JsonElement violation : plan.getAsJsonArray("violations")) {
                violations.merge(text(violation.getAsJsonObject(), "VIOLATION_DESC"), count(violation.getAsJsonObject()), Double::sum);
            }
            if (!text(plan, "delayReason").isEmpty()) {
                reasons.merge(text(plan, "delayReason"), 1.0, Double::sum);
                actions.merge(text(plan, "delayAction"), 1.0, Double::sum);
            }
            statusByRegion.computeIfAbsent(text(plan, "STATUS"), k -> new HashMap<>())
                    .merge(regionName(text(plan, "toRegion")), 1.0, Double::sum);
        }
        JsonArray grid = new JsonArray();
        grid.add(bars("Violationdtl", "VIO_DESC", "VIOLATION_CNT", violations));
        grid.add(bars("JourDelyReason", "delay_Reason", "cnt", reasons));
        grid.add(bars("JourDelyAction", "delay_action", "cnt", actions));
        JsonArray statusBars = new JsonArray();
        for (Map.Entry<String, Map<String, Double>> status : statusByRegion.entrySet()) {
            JsonObject bar = new JsonObject();
            bar.addProperty("Status", status.getKey());
            for (String region : new String[]{"South", "North", "Coastal"}) {
                bar.addProperty(region, number(status.getValue().getOrDefault(region, 0.0)));
            }
            statusBars.add(bar);
        }
        JsonObject statusGrid = new JsonObject();
        statusGrid.add("JourStatDboard", statusBars);
        grid.add(statusGrid);
        reply.add("grid_array", grid);
        return reply;
    }

    /** Counts plans by status and tracking, night drives and violations by severity. */
    private Map<String, Integer> planCounts(Predicate<JsonObject> kept) {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonElement element : data.getAsJsonArray("journeyPlans")) {
            JsonObject plan = element.getAsJsonObject();
            if (!kept.test(plan)) {
                continue;
            }
            String status = text(plan, "STATUS");
            if ("Open".equals(status)) {
                counts.merge("iJPOpen", 1, Integer::sum);
                counts.merge("iJP" + text(plan, "tracking"), 1, Integer::sum);
            } else if ("Closed".equals(status)) {
                counts.merge("iJPClosed", 1, Integer::sum);
                counts.merge("iJPTruckReleasePending", 1, Integer::sum);
            }
            if (plan.get("nightDrive").getAsBoolean()) {
                counts.merge("iJPNightDrive", 1, Integer::sum);
            }
            for (JsonElement violation : plan.getAsJsonArray("violations")) {
                counts.merge("i" + text(violation.getAsJsonObject(), "VIOLATION_TYPE"), (int) count(violation.getAsJsonObject()), Integer::sum);
            }
        }
        return counts;
    }

    private static double count(JsonObject violation) {
        String count = text(violation, "EXISTING_VIOLATION");
        return count.isEmpty() ? 1 : Double.parseDouble(count);
    }

    private String regionName(String id) {
        for (JsonElement region : data.getAsJsonArray("regions")) {
            if (id.equals(text(region.getAsJsonObject(), "id"))) {
                return text(region.getAsJsonObject(), "value");
            }
        }
        return id;
    }

    /** Keeps records dated from strFromDate to strToDate (d-M-yyyy), or all when either is empty. */
    private static Predicate<JsonObject> inDates(JsonObject params, String key) {
        if (text(params, "strFromDate").isEmpty() || text(params, "strToDate").isEmpty()) {
            return record -> true;
        }
        LocalDate from = dateOf(text(params, "strFromDate"));
        LocalDate to = dateOf(text(params, "strToDate"));
        return record -> !dateOf(text(record, key)).isBefore(from) && !dateOf(text(record, key)).isAfter(to);
    }

    /** The period of the same length just before the dates sent; none without dates. */
    private static Predicate<JsonObject> previousPeriod(JsonObject params) {
        if (text(params, "strFromDate").isEmpty() || text(params, "strToDate").isEmpty()) {
            return record -> false;
        }
        LocalDate from = dateOf(text(params, "strFromDate"));
        long days = ChronoUnit.DAYS.between(from, dateOf(text(params, "strToDate"))) + 1;
        return record -> {
            LocalDate date = dateOf(text(record, "JOURNEY_PLAN_DT"));
            return !date.isBefore(from.minusDays(days)) && date.isBefore(from);
        };
    }

    /** Keeps records whose field is the id sent, or all when no id is sent. */
    private static Predicate<JsonObject> matches(JsonObject params, String param, String field) {
        String id = text(params, param);
        return record -> id.isEmpty() || id.equals(text(record, field));
    }

    private static LocalDate dateOf(String text) {
        return LocalDate.parse(text.trim().split(" ")[0], DATE);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static JsonObject bars(String name, String labelKey, String countKey, Map<String, Double> counts) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Double> entry : counts.entrySet()) {
            JsonObject bar = new JsonObject();
            bar.addProperty(labelKey, entry.getKey());
            bar.addProperty(countKey, number(entry.getValue()));
            list.add(bar);
        }
        JsonObject grid = new JsonObject();
        grid.add(name, list);
        return grid;
    }

    private static JsonObject grid(String name, JsonArray list) {
        JsonObject entry = new JsonObject();
        entry.add(name, list);
        return single("grid_array", entry);
    }

    private static JsonObject svg(String name, JsonObject counts) {
        JsonArray list = new JsonArray();
        list.add(counts);
        JsonObject entry = new JsonObject();
        entry.add(name, list);
        return single("svg_array", entry);
    }

    private static JsonObject single(String name, JsonElement element) {
        JsonArray list = element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        if (!element.isJsonArray()) {
            list.add(element);
        }
        JsonObject reply = new JsonObject();
        reply.add(name, list);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("strFailureMsg", message);
        return reply;
    }

    private static JsonObject success(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("strSuccessMsg", message);
        return reply;
    }

    /** Runs the server until the process ends: [data file] [https]. */
    public static void main(String[] args) throws Exception {
        FuelTransServer server = new FuelTransServer(new File(args.length > 0 ? args[0] : "stubs/server/fueltrans-data.json"),
                args.length > 1 && args[1].equals("https"));
        System.out.println("FuelTrans server stand-in at " + server.url());
    }
}
